/*
 * Finds where the activity's currently selected app sits in its lazily built app list, asks the
 * adapter to redraw that row, and then clears the selection. The row update is not done here but
 * launched as an AppChangedJob on the activity's uiScope, and only an index of zero or more is
 * sent.
 */
package app.view;

import com.google.android.gms.internal.ads.Gu;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;


import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;


public final class ClearSelectedAppJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListAppActiveTQC activity;

    public ClearSelectedAppJob(ListAppActiveTQC activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectedAppJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        ClearSelectedAppJob job = (ClearSelectedAppJob) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        ListAppActiveTQC activity = this.activity;
        // Walks the list produced by lazyInit, counting positions until the package name check
        // against the selected app passes.
        Iterator it = ((List) activity.lazyInit.getValue()).iterator();
        int index = 0;

        // Find the list position of the currently selected app, -1 when absent.
        loop0: while (true) {
            if (it.hasNext()) {
                AppInfoTQC appInfo = (AppInfoTQC) it.next();
                // selectedApp is read anew on each step; when it is null, the check compares a
                // null name with each entry's name.
                AppInfoTQC selected = activity.selectedApp;
                if (x8.h_2.b(selected != null ? selected.getPackageName() : null, appInfo.getPackageName())) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break loop0;
            }
        }
        // With entries a, b and c and b selected, the loop stops at index 1 and row 1 is marked
        // changed; with no match the index is -1 and nothing is launched.
        if (index >= 0) {
            AppChangedJob job = new AppChangedJob(activity, index, null);
            CoroutineScope coroutineScope = activity.uiScope;
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        }
        // The selection is cleared whether or not a row was found; the launched job holds only the
        // index, so clearing here does not change what it reports.
        activity.selectedApp = null;
        return Unit.INSTANCE;
    }
}
