/*
 * Fills in the new-app prompt: it sets the app icon, a description in which the quoted app name is
 * coloured, and the click listeners of the confirm and cancel buttons. NewAppLoadCoroutine
 * launches it on the activity's uiScope after checking that the view model holds an app, and this
 * body reads that value again. Each read of the activity's binding field is checked, and a null
 * binding ends the body with an exception before any later view is set.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import views.NewAppBinding;

public final class NewAppDescriptionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityNewAppTQC activity;

    public NewAppDescriptionCoroutine(ActivityNewAppTQC activityNewAppTQC, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NewAppDescriptionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewAppDescriptionCoroutine coroutine = (NewAppDescriptionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        ActivityNewAppTQC activityNewAppTQC = this.activity;
        String string = activityNewAppTQC.getString(2131951941);
        x8.h_2.g(string, "getString(...)");
        StringBuilder sb = new StringBuilder();
        char c = activityNewAppTQC.quoteChar;
        StringBuilder sb2 = sb.append(c);
        AppInfoTQC appInfoTQC = (AppInfoTQC) activityNewAppTQC.viewModel.getValue();
        // If the view model is empty by now, StringBuilder appends the four characters null in
        // place of the name.
        String appName = appInfoTQC != null ? appInfoTQC.getAppName() : null;
        String concat = sb2.append(appName).append(c).append(' ').toString();
        // The text is the prompt, a space, the quoted name, a space, a second space and a question
        // mark.
        String str = string + " " + concat + " ?";
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourcesCompat.getColor(activityNewAppTQC.getResources(), 2131099779, null));
        int length = string.length();
        // Example: a 4-character prompt and the name Maps give a concat of 7 characters (quote, 4
        // letters, quote, space). The span then runs from 4 to 11, covering the separator space,
        // both quotes and the name, but not concat's trailing space.
        int length2 = string.length() + concat.length();
        spannableString.setSpan(foregroundColorSpan, length, length2, 33);
        NewAppBinding activityNewAppBinding = activityNewAppTQC.binding;
        if (activityNewAppBinding == null) {
            x8.h_2.s("binding");
            throw null;
        }
        AppInfoTQC appInfoTQC2 = (AppInfoTQC) activityNewAppTQC.viewModel.getValue();
        Drawable icon = appInfoTQC2 != null ? appInfoTQC2.getIcon() : null;
        // The icon is set before the text, and a null app passes a null drawable.
        activityNewAppBinding.icon.setImageDrawable(icon);
        NewAppBinding activityNewAppBinding2 = activityNewAppTQC.binding;
        if (activityNewAppBinding2 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        activityNewAppBinding2.description.setText(spannableString);
        NewAppBinding activityNewAppBinding3 = activityNewAppTQC.binding;
        if (activityNewAppBinding3 == null) {
            x8.h_2.s("binding");
            throw null;
        }
        // Selector 0 locks the app and selector 1 closes the screen.
        activityNewAppBinding3.confirmButton.setOnClickListener(new NewAppClickListener(activityNewAppTQC, 0));
        NewAppBinding activityNewAppBinding4 = activityNewAppTQC.binding;
        if (activityNewAppBinding4 != null) {
            activityNewAppBinding4.cancelButton.setOnClickListener(new NewAppClickListener(activityNewAppTQC, 1));
            return kotlin.Unit.INSTANCE;
        }
        x8.h_2.s("binding");
        throw null;
    }
}
