package app.intruder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import app.binding.ActivityNewAppBinding;

/**
 * Fills in the new-app screen: the icon, a prompt with the quoted app name in its own colour, and
 * the two button listeners.
 */
public final class NewAppDescriptionCoroutine extends p8.g_2 implements w8.p_2 {
    public final ActivityNewAppTQC activity;

    public NewAppDescriptionCoroutine(ActivityNewAppTQC activityNewAppTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new NewAppDescriptionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewAppDescriptionCoroutine coroutine = (NewAppDescriptionCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 suspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        ActivityNewAppTQC activityNewAppTQC = this.activity;
        String string = activityNewAppTQC.getString(2131951941);
        x8.h_2.g(string, "getString(...)");
        StringBuilder sb = new StringBuilder();
        char c = activityNewAppTQC.quoteChar;
        StringBuilder sb2 = sb.append(c);
        AppInfoTQC appInfoTQC = (AppInfoTQC) activityNewAppTQC.viewModel.getValue();
        // A null app info puts the text "null" between the quotes, because StringBuilder.append
        // writes a null String that way.
        String appName = appInfoTQC != null ? appInfoTQC.getAppName() : null;
        String concat = sb2.append(appName).append(c).append(' ').toString();
        // The layout is prompt, space, quote, name, quote, space, space, "?". Example: prompt
        // "Lock" and name Maps give Lock "Maps"  ? with two spaces before the "?".
        String str = string + " " + concat + " ?";
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(K.r_2.b(activityNewAppTQC.getResources(), 2131099779, null));
        int length = string.length();
        int length2 = string.length() + concat.length();
        // The span runs from the prompt length to the prompt length plus concat's length. With
        // "Lock" and Maps that is 4..11: the separating space plus the quoted name, stopping
        // before concat's trailing space. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(foregroundColorSpan, length, length2, 33);
        ActivityNewAppBinding activityNewAppBinding = activityNewAppTQC.binding;
        if (activityNewAppBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        AppInfoTQC appInfoTQC2 = (AppInfoTQC) activityNewAppTQC.viewModel.getValue();
        Drawable icon = appInfoTQC2 != null ? appInfoTQC2.getIcon() : null;
        activityNewAppBinding.icon.setImageDrawable(icon);
        ActivityNewAppBinding activityNewAppBinding2 = activityNewAppTQC.binding;
        if (activityNewAppBinding2 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        activityNewAppBinding2.description.setText(spannableString);
        ActivityNewAppBinding activityNewAppBinding3 = activityNewAppTQC.binding;
        if (activityNewAppBinding3 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        // Listener type 0 (lock) goes on confirm and type 1 (close) on cancel. NewAppClickListener
        // depends on these values.
        activityNewAppBinding3.confirmButton.setOnClickListener(new NewAppClickListener(activityNewAppTQC, 0));
        ActivityNewAppBinding activityNewAppBinding4 = activityNewAppTQC.binding;
        if (activityNewAppBinding4 != null) {
            activityNewAppBinding4.cancelButton.setOnClickListener(new NewAppClickListener(activityNewAppTQC, 1));
            return j8.l_2.a;
        }
        x8.h_2.s("binding");
        throw null;
    }
}
