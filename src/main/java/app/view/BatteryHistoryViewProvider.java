/*
 * Returns one view from BatteryHistoryActivityTQC's binding on each call, with the integer index
 * picking both the view type and the nested binding it comes from. invoke sends indexes 0 to 4, 6,
 * 8 and 9 to textView, 5 to a ViewPager, and 7 plus every other value to imageView. The binding is
 * read afresh on every call, so it must be set on the activity before the first call, or the call
 * throws instead of returning a view.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.r2_2;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryHistoryActivityTQC;

/** Lazily resolves one view of the battery history binding, chosen by index. */
public final class BatteryHistoryViewProvider extends Lambda implements Function0 {

    /**
     * Activity whose binding field is read on every call.
     */
    public final BatteryHistoryActivityTQC activity;

    /**
     * Selector fixed at construction; invoke, textView and imageView all switch on it.
     */
    public final int index;

    /**
     * Passes arity 0 to Lambda, matching the no-argument invoke.
     */
    public BatteryHistoryViewProvider(BatteryHistoryActivityTQC activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Index 7 takes the g view of the j sub-binding; any other index, such as 10, falls to the m
     * view of the same sub-binding.
     */
    public final ImageView imageView() {
        switch (this.index) {
            case 7: {
                r2_2 binding = this.activity.binding;
                // When no binding is set this branch ends in a throw and never returns a view;
                // each case below repeats the same guard.
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (ImageView) ((r2_2) binding.j).g;
            }
            default: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (ImageView) ((r2_2) binding.j).m;
            }
        }
    }

    /**
     * Indexes 0 to 4, 6 and 8 map to fixed views of the j, i and g sub-bindings, while 9 and any
     * unlisted value fall to the j view of g. For example, index 3 reaches the f view of the i
     * sub-binding, cast to TextView.
     */
    public final TextView textView() {
        switch (this.index) {
            case 0: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((r2_2) binding.j).d;
            }
            case 1: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((r2_2) binding.i).d;
            }
            case 2: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((r2_2) binding.i).e_3;
            }
            case 3: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((r2_2) binding.i).f;
            }
            case 4: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((r2_2) binding.i).g;
            }
            case 6: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((android.support.v4.media.b_2) binding.g).e;
            }
            case 8: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((android.support.v4.media.b_2) binding.g).i;
            }
            default: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (TextView) ((android.support.v4.media.b_2) binding.g).j;
            }
        }
    }

    /**
     * Index 5 is handled here alone and yields the e_3 view of the j sub-binding as a ViewPager;
     * index 7, for example, goes to imageView and returns the g view of j.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return textView();
            case 1:
                return textView();
            case 2:
                return textView();
            case 3:
                return textView();
            case 4:
                return textView();
            case 5: {
                r2_2 binding = this.activity.binding;
                if (binding == null) {
                    x8.h_2.s("binding");
                    throw null;
                }
                return (ViewPager) ((r2_2) binding.j).e_3;
            }
            case 6:
                return textView();
            case 7:
                return imageView();
            case 8:
                return textView();
            case 9:
                return textView();
            default:
                return imageView();
        }
    }

}
