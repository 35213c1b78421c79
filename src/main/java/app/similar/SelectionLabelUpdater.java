package app.similar;

import H8.z_2;

import android.widget.TextView;

import app.binding.SettingBinding;
import app.text.TextFormatter;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import j8.l_2;

import java.util.List;

import app.coroutines.g_2;

import w8.p_2;

import x8.h_2;

/**
 * Sets the action button's enabled state and picks the selection label text based on how many
 * folders are selected.
 */
public final class SelectionLabelUpdater extends g_2 implements p_2 {
    public final PrineViaActivityTQC activity;
    public final List items;

    public SelectionLabelUpdater(PrineViaActivityTQC activity, List items, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new SelectionLabelUpdater(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionLabelUpdater) create((z_2) obj, (n8.e_2) obj2)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        PrineViaActivityTQC prineViaActivityTQC = this.activity;
        SettingBinding settingBinding = prineViaActivityTQC.binding;
        if (settingBinding == null) {
            h_2.s("binding");
            throw null;
        }
        ((TextView) settingBinding.actionButton).setEnabled(prineViaActivityTQC.timestamp > 0);
        // Zero and one folder share the first string, and two or more use the second.
        if (this.items.size() <= 1) {
            SettingBinding settingBinding2 = prineViaActivityTQC.binding;
            if (settingBinding2 == null) {
                h_2.s("binding");
                throw null;
            }
            TextView textView = (TextView) settingBinding2.selectionLabel;
            String string = prineViaActivityTQC.getString(2131952016);
            h_2.g(string, "getString(...)");
            // A space is appended after the formatted text.
            textView.setText(TextFormatter.format(string) + " ");
        } else {
            SettingBinding settingBinding3 = prineViaActivityTQC.binding;
            if (settingBinding3 == null) {
                h_2.s("binding");
                throw null;
            }
            TextView textView2 = (TextView) settingBinding3.selectionLabel;
            String string2 = prineViaActivityTQC.getString(2131952019);
            h_2.g(string2, "getString(...)");
            textView2.setText(TextFormatter.format(string2) + " ");
        }
        return l_2.a;
    }
}
