package app.view;

import java.util.Iterator;
import java.util.List;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import w8.p_2;

/**
 * Redraws the row of the selected app, then forgets the selection.
 */
public final class ClearSelectedAppJob extends p8.g_2 implements p_2 {

    public final ListAppActiveTQC activity;

    public ClearSelectedAppJob(ListAppActiveTQC activity, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new ClearSelectedAppJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        ClearSelectedAppJob job = (ClearSelectedAppJob) create((z_2) scope, (n8.e_2) obj);
        j8.l_2 unit = j8.l_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        ListAppActiveTQC activity = this.activity;
        // Searches the list held by activity.lazyInit, not AppSizeScanner.results, so the index
        // follows that list's order; the first match wins.
        Iterator it = ((List) activity.lazyInit.getValue()).iterator();
        int index = 0;

        // Find the list position of the currently selected app, -1 when absent.
        loop0: while (true) {
            if (it.hasNext()) {
                AppInfoTQC appInfo = (AppInfoTQC) it.next();
                AppInfoTQC selected = activity.appInfo;
                if (x8.h_2.b(selected != null ? selected.getPackageName() : null, appInfo.getPackageName())) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break loop0;
            }
        }
        // A selection absent from the list redraws nothing.
        if (index >= 0) {
            AppChangedJob job = new AppChangedJob(activity, index, null);
            z_2 coroutineScope = activity.scope;
            x8.h_2.m(coroutineScope, null, job, 3);
        }
        // Cleared only after the search, which needs it, and cleared whether or not a row matched.
        activity.appInfo = null;
        return j8.l_2.a;
    }
}
