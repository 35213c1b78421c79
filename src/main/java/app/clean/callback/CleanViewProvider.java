package app.clean.callback;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.SettingBinding;

import app.clean.CleanAdapter;

import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;
import com.wenhui.shimmerimageview.ShimmerImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier for CleanActivityTQC whose type fixes what invoke returns; each type needs its own
 * instance.
 */
public final class CleanViewProvider extends Lambda implements Function0 {
    public final CleanActivityTQC activity; public final int type;
    public CleanViewProvider(CleanActivityTQC activity, int type){
        super(0); this.type=type; this.activity=activity;
    }

    // The activity's binding; fails like an uninitialized lateinit property when not set yet
    private SettingBinding requireBinding(){
        SettingBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws; it makes the branch end without
            // a value.
            throw null;
        }
        return binding;
    }

    /**
     * Types 3 and 4 map to sizeText and unitText, and any other type, 5 included, gives
     * statusText.
     */
    public TextView getTextView(){
        switch (type){
            case 3:{ return (TextView) requireBinding().sizeText; }
            case 4:{ return (TextView) requireBinding().unitText; }
            default:{ return (TextView) requireBinding().statusText; }
        }
    }

    /**
     * Type 0 builds a new adapter on every call. Every type above 5 gives shimmerImage, and all
     * binding-backed types throw while binding is unset.
     */
    @Override public Object invoke(){
        switch (type){
            case 0: return new CleanAdapter(activity, activity.getCleanModel().items,
                    new CleanActivityRef(activity));
            case 1:{ return (ConstraintLayout) requireBinding().contentLayout; }
            case 2:{ return (RecyclerView) requireBinding().recyclerView; }
            case 3: return getTextView();
            case 4: return getTextView();
            case 5: return getTextView();
            default:{ return (ShimmerImageView) requireBinding().shimmerImage; }
        }
    }
}
