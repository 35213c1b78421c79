/*
 * Updates the app manager screen for a package. It redraws every row, drops selectedApp when it
 * has that package, and recomputes whether the action button is enabled. The steps run in one pass
 * with no suspension. The button state therefore already reflects the cleared selection.
 */
package app.clean.callback;

import com.google.android.gms.internal.ads.Gu;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import binding.AppManagerBinding;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RemoveAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppManagerActivityTQC activity;

    public final String packageName;

    public RemoveAppCoroutine(AppManagerActivityTQC activity, String packageName, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveAppCoroutine(activity, packageName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveAppCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0($result);
        int flag = AppManagerActivityTQC.NO_FLAG;
        // Every row is rebound because this coroutine knows only the package name, not the row
        // index.
        this.activity.getAdapter().notifyDataSetChanged();
        AppInfoTQC selected = this.activity.selectedApp;
        // A null selection gives null as the first argument. In that case selectedApp is set to
        // null only if x8.h_2.b reports a match.
        if (x8.h_2.b(selected != null ? selected.getPackageName() : null, this.packageName)) {
            this.activity.selectedApp = null;
        }

        AppManagerBinding binding = this.activity.binding;
        if (binding == null) {
            // If x8.h_2.s returns, throw null raises a NullPointerException, so the button is
            // never updated without a binding.
            x8.h_2.s("binding");
            throw null;
        } else {
            boolean enabled = true;
            // The selection is checked after it may have been cleared. For example, if the
            // selected app had this package, selectedApp is now null and the button turns off.
            if ((this.activity.selectedApp == null || !this.activity.selectedApp.isListAppSelect())) {
                enabled = false;
            }

            binding.actionButton.setEnabled(enabled);
            return Unit.INSTANCE;
        }
    }
}
