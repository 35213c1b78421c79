/*
 * Coroutine body that PermissionPollTask mode 0 launches on the main dispatcher once overlay
 * permission is granted. It checks which of two activity classes hosts the fragment and starts
 * that same class again, which brings the user back to the app-lock screen. Host activities of
 * other classes get no navigation.
 */
package app.applock.permission;

import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalravex.solution.phone.clean.applocktqc.activity.AppLockListActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.RecommendAppLockActivityTQC;

public final class OpenRecommendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLockSettingsFragment owner;

    public OpenRecommendCoroutine(AppLockSettingsFragment appLockSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenRecommendCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenRecommendCoroutine openRecommendCoroutine = (OpenRecommendCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openRecommendCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        Fragment fragment = this.owner;
        // The instanceof tests also cover a null activity: when the fragment is detached, neither
        // branch matches and nothing starts.
        if (fragment.getActivity() instanceof RecommendAppLockActivityTQC) {
            Intent intent = new Intent(fragment.getActivity(), RecommendAppLockActivityTQC.class);
            // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance in the task is
            // brought forward instead of a new one being stacked.
            intent.addFlags(131072);
            // Fragment.startActivity needs the fragment to be attached; the instanceof check just
            // above has found a host activity.
            fragment.startActivity(intent);
        } else if (fragment.getActivity() instanceof AppLockListActivityTQC) {
            Intent intent2 = new Intent(fragment.getActivity(), AppLockListActivityTQC.class);
            intent2.addFlags(131072);
            fragment.startActivity(intent2);
        }
        return Unit.INSTANCE;
    }
}
