package app.similar;

import H8.z_2;

import android.widget.TextView;

import app.binding.SettingBinding;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import j8.l_2;

import java.util.List;

import app.coroutines.g_2;

import w8.p_2;

import x8.h_2;

/**
 * Writes the number of selected folders into countText.
 */
public final class SelectedCountUpdater extends g_2 implements p_2 {
    public final PrineViaActivityTQC activity;
    public final List items;

    public SelectedCountUpdater(PrineViaActivityTQC activity, List items, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        // Each run gets a fresh instance carrying the same activity and list.
        return new SelectedCountUpdater(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedCountUpdater) create((z_2) obj, (n8.e_2) obj2)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        SettingBinding settingBinding = this.activity.binding;
        if (settingBinding != null) {
            ((TextView) settingBinding.countText).setText(String.valueOf(this.items.size()));
            return l_2.a;
        }
        // A missing binding throws instead of updating the view.
        h_2.s("binding");
        throw null;
    }
}
