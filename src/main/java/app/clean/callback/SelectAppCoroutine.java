/*
 * Swaps the app manager selection to app. It first finds the old selection's position in the
 * appManager list, then stores app as selectedApp and schedules two uiScope jobs: a row redraw for
 * the old position, when one was found, and a refresh of the action button. AppSelectionHandler
 * launches it on ioScope after clearing the old app's flag.
 */
package app.clean.callback;

import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class SelectAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppManagerActivityTQC activity;

    public final AppInfoTQC app;

    public SelectAppCoroutine(AppManagerActivityTQC activity, AppInfoTQC app, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectAppCoroutine(this.activity, app, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectAppCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0($result);
        // Position of the previously selected app, or -1 if it is not in the list
        int idIndex = 0;
        // This scan must run before selectedApp is overwritten below; otherwise it would find the
        // new app instead of the old one.
        Iterator iterator = ((List) this.activity.appManager.getValue()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                idIndex = -1;
                break;
            }
            AppInfoTQC item = (AppInfoTQC) iterator.next();
            AppInfoTQC selected = this.activity.selectedApp;
            // selectedApp is read on each pass. With list [a, b, c] and b selected, the loop stops
            // with idIndex 1.
            if (x8.h_2.b(item.getPackageName(), selected != null ? selected.getPackageName() : null)) {
                break;
            }
            ++idIndex;
        }
        CoroutineScope uiScope = this.activity.uiScope;
        // A miss, or no earlier selection, leaves -1, and then no row redraw is launched.
        if (idIndex > -1) {
            BuildersKt.launch(uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyItemChangedCoroutine(this.activity, idIndex, null));
        }
        // The assignment happens before the button job is launched, so that job reads the new
        // selection.
        this.activity.selectedApp = this.app;
        // The button state is settled by UpdateSelectButtonCoroutine on uiScope, from the
        // listAppSelect flag of the newly stored app.
        BuildersKt.launch(uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSelectButtonCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
