/*
 * Decides what the new-app screen shows by reading the view model's current app. With no app it
 * launches NewAppBackCoroutine to close the screen; otherwise it launches
 * NewAppDescriptionCoroutine to build the prompt. Both follow-ups run on the activity's uiScope,
 * so whatever context runs this body only performs the check, and it returns without waiting for
 * either.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

public final class NewAppLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityNewAppTQC activity;

    public NewAppLoadCoroutine(ActivityNewAppTQC activityNewAppTQC, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activityNewAppTQC;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NewAppLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling coroutines, invoke returns the body's own result, which is Unit
        // because the body never suspends.
        return ((NewAppLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        ActivityNewAppTQC activityNewAppTQC = this.activity;
        AppInfoTQC appInfoTQC = (AppInfoTQC) activityNewAppTQC.viewModel.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = activityNewAppTQC.uiScope;
        // NewAppDescriptionCoroutine reads the value again for itself instead of receiving it from
        // this check.
        if (appInfoTQC == null) {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewAppBackCoroutine(activityNewAppTQC, null));
            return unit;
        }
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewAppDescriptionCoroutine(activityNewAppTQC, null));
        return unit;
    }
}
