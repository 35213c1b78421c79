/*
 * Locks the app shown by the new-app screen, then closes that screen. NewAppClickListener launches
 * it on the activity's ioScope; the body calls AppListManager.lockApp and then starts
 * NewAppDismissCoroutine on the activity's uiScope, which finishes the activity.
 */
package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import kotlin.Unit;
import com.zalravex.solution.phone.clean.applocktqc.activity.ActivityNewAppTQC;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import applock.apps.AppListManager;

public final class AppLockUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppInfoTQC appInfo;
    public final ActivityNewAppTQC activity;

    public AppLockUpdateCoroutine(AppInfoTQC appInfoTQC, ActivityNewAppTQC activityNewAppTQC, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.appInfo = appInfoTQC;
        this.activity = activityNewAppTQC;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the app and the activity into a fresh instance bound to the given continuation;
        // the scope argument is ignored.
        return new AppLockUpdateCoroutine(this.appInfo, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppLockUpdateCoroutine coroutine = (AppLockUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        AppListManager appListManager = AppListManager.INSTANCE;
        // Locking comes before the dismiss launch, so the close is requested only after lockApp
        // returns; if lockApp throws, the screen stays open.
        AppListManager.lockApp(this.appInfo);
        ActivityNewAppTQC activityNewAppTQC = this.activity;
        // The close is handed to the UI scope, and this body returns Unit without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(activityNewAppTQC.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewAppDismissCoroutine(activityNewAppTQC, null));
        return kotlin.Unit.INSTANCE;
    }
}
