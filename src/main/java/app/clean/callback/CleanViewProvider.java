package app.clean.callback;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.SettingBinding;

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
     * Types 3, 4 and 5 are what the activity asks them for: the clean button, the size value and
     * the size unit; any other type gives statusText.
     */
    public TextView getTextView(){
        switch (type){
            case 3:{ return (TextView) requireBinding().cleanButton; }
            case 4:{ return (TextView) requireBinding().sizeText; }
            case 5:{ return (TextView) requireBinding().unitText; }
            default:{ return (TextView) requireBinding().statusText; }
        }
    }

    /**
     * Type 0 builds a new adapter on every call. Type 6 gives the progress bar, every type above
     * it shimmerView, and all binding-backed types throw while binding is unset.
     */
    @Override public Object invoke(){
        switch (type){
            case 0: return new CleanAdapter(activity, activity.getCleanModel().categories,
                    new CleanActivityRef(activity));
            case 1:{ return (ConstraintLayout) requireBinding().contentLayout; }
            case 2:{ return (RecyclerView) requireBinding().recyclerView; }
            case 3: return getTextView();
            case 4: return getTextView();
            case 5: return getTextView();
            case 6:{ return (ProgressBar) requireBinding().progressBar; }
            default:{ return (ShimmerImageView) requireBinding().shimmerView; }
        }
    }
}
