package app.view;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;

import w8.p_2;

/**
 * Redraws every row of the activity's list adapter; the body finishes in one step.
 */
public final class AppListRefreshJob extends p8.g_2 implements p_2 {

    public final ListAppActiveTQC activity;

    public AppListRefreshJob(ListAppActiveTQC activity, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new AppListRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Each call builds a fresh job through create and runs it at once, so the result is always
        // the unit value.
        AppListRefreshJob job = (AppListRefreshJob) create((z_2) scope, (n8.e_2) obj);
        j8.l_2 unit = j8.l_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        this.activity.getAdapter().notifyDataSetChanged();
        return j8.l_2.a;
    }
}
