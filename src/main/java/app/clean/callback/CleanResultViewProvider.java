/*
 * Lazily supplies the result screen's objects by type. Type 0 gives a value animator over Long
 * values, types 1 and 2 give a lottie view, 3 the clean view and 5 the result layout. Types 4, 6,
 * 7 and any other type give a text view. Every type except 0 reads the activity's binding, so
 * those calls throw until the binding is set.
 */
package app.clean.callback;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.view.CleanViewTQC;

import bindings.LayoutBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanResultViewProvider extends Lambda implements Function0 {
    public final CleanResultActivityTQC activity; public final int type;
    public CleanResultViewProvider(CleanResultActivityTQC activity, int type){
        super(0); this.type=type; this.activity=activity;
    }

    // The activity's binding; fails like an uninitialized lateinit property when not set yet
    private LayoutBinding requireBinding(){
        // A null binding is reported as the uninitialized property "binding", in the same way a
        // Kotlin lateinit read fails.
        LayoutBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public LottieAnimationView getLottieView(){
        // Type 1 returns lottieClean without a null check; every other type returns
        // lottieCleanFinishTqc, which is checked not null.
        if(type==1){
            return (LottieAnimationView) requireBinding().lottieClean;
        }
        LottieAnimationView animationView = (LottieAnimationView) requireBinding().lottieCleanFinishTqc;
        Intrinsics.checkNotNullExpressionValue(animationView,"lottieCleanFinishTqc");
        return animationView;
    }
    public TextView getTextView(){
        // Type 4 gives titleText, 6 sizeText and 7 unitText; any other type, including 8 and
        // higher, gives descriptionText.
        switch (type){
            case 4:{ return (TextView) requireBinding().titleText; }
            case 6:{ return (TextView) requireBinding().sizeText; }
            case 7:{ return (TextView) requireBinding().unitText; }
            default:{ return (TextView) requireBinding().descriptionText; }
        }
    }

    @Override public Object invoke(){
        switch (type){
            // The animator counts from 0L to the size read at the time of this call, using
            // LongEvaluator, so a size set afterwards is not picked up.
            case 0: return ValueAnimator.ofObject(new LongEvaluator(), 0L, activity.size);
            case 1: return getLottieView();
            case 2: return getLottieView();
            case 3:{ return (CleanViewTQC) requireBinding().cleanView; }
            case 4: return getTextView();
            case 5:{ return (LinearLayout) requireBinding().resultLayout; }
            case 6: return getTextView();
            case 7: return getTextView();
            default: return getTextView();
        }
    }
}
