/*
 * Supplies, on each invoke, one view from the guide activity's current binding object, selected by
 * index, as a Kotlin zero-argument function. The binding is read fresh on every call rather than
 * captured, so a call made before the activity assigns binding fails while a later one succeeds.
 * Each helper casts its field to View, ImageView, LinearLayout or TextView, but invoke returns
 * Object, so the caller must cast the result to a matching type.
 */
package app.guide;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Hf;
import com.zalravex.solution.phone.clean.notifyorganizertqc.NotificationGuideActivityTQC;


/** Lazily resolves one of the guide screen's views from the activity's binding, selected by index. */
public final class GuideViewFinder extends Lambda implements Function0 {
    /**
     * 0–2 return a View, 3–12 an ImageView, 13 and 14 a LinearLayout, and 15 a TextView; 16 and
     * every value outside 0–15, negatives included, also return a TextView through the default
     * branch.
     */
    public final int index;
    public final NotificationGuideActivityTQC activity;

    public GuideViewFinder(NotificationGuideActivityTQC notificationGuideActivityTQC, int i10) {
        // Arity 0 for Lambda, matching Function0's no-argument invoke.
        super(0);
        this.index = i10;
        this.activity = notificationGuideActivityTQC;
    }

    /**
     * Every helper has this shape: read activity.binding, cast one of its fields to the helper's
     * return type and return it; a field holding an incompatible object throws ClassCastException
     * here.
     */
    private final View invoke$lambda$0() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (View) binding.e;
        }
        // With a null binding no view is returned: after this call the method ends in throw null,
        // which raises NullPointerException if reached.
        h_2.s("binding");
        throw null;
    }

    private final View invoke$lambda$1() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (View) binding.f;
        }
        h_2.s("binding");
        throw null;
    }

    private final View invoke$lambda$2() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (View) binding.g;
        }
        h_2.s("binding");
        throw null;
    }

    /**
     * From here through index 12 the helpers cast to ImageView, so those binding fields must hold
     * ImageView instances or subclasses.
     */
    private final ImageView invoke$lambda$3() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.h;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$4() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.i;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$5() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.j;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$6() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.l;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$7() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.m;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$8() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.n;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$9() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.o;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$10() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.p;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$11() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.q;
        }
        h_2.s("binding");
        throw null;
    }

    private final ImageView invoke$lambda$12() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (ImageView) binding.r;
        }
        h_2.s("binding");
        throw null;
    }

    /**
     * Indices 13 and 14 cast to LinearLayout.
     */
    private final LinearLayout invoke$lambda$13() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (LinearLayout) binding.t;
        }
        h_2.s("binding");
        throw null;
    }

    private final LinearLayout invoke$lambda$14() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (LinearLayout) binding.u;
        }
        h_2.s("binding");
        throw null;
    }

    /**
     * Index 15 and the default branch cast to TextView.
     */
    private final TextView invoke$lambda$15() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (TextView) binding.v;
        }
        h_2.s("binding");
        throw null;
    }

    private final TextView invoke$lambda$16() {
        Hf binding = this.activity.binding;
        if (binding != null) {
            return (TextView) binding.w;
        }
        h_2.s("binding");
        throw null;
    }

    @Override
    public final Object invoke() {
        // Dispatches only on the index fixed at construction, so a given finder always reads the
        // same binding field, though the object returned changes if binding is replaced.
        switch (this.index) {
            case 0:
                return invoke$lambda$0();
            case 1:
                return invoke$lambda$1();
            case 2:
                return invoke$lambda$2();
            case 3:
                return invoke$lambda$3();
            case 4:
                return invoke$lambda$4();
            case 5:
                return invoke$lambda$5();
            case 6:
                return invoke$lambda$6();
            case 7:
                return invoke$lambda$7();
            case 8:
                return invoke$lambda$8();
            case 9:
                return invoke$lambda$9();
            case 10:
                return invoke$lambda$10();
            case 11:
                return invoke$lambda$11();
            case 12:
                return invoke$lambda$12();
            case 13:
                return invoke$lambda$13();
            case 14:
                return invoke$lambda$14();
            case 15:
                return invoke$lambda$15();
            // Catches index 16 and any other value not listed above, returning binding.w.
            default:
                return invoke$lambda$16();
        }
    }
}
