package app.view;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;

import w8.p_2;

/**
 * Asks the activity to update its view state; nothing here touches the adapter.
 */
public final class AppListReloadJob extends p8.g_2 implements p_2 {

    public final ListAppActiveTQC activity;

    public AppListReloadJob(ListAppActiveTQC activity, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new AppListReloadJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // invoke builds a fresh job through create and runs its body straight away; the body never
        // suspends.
        AppListReloadJob job = (AppListReloadJob) create((z_2) scope, (n8.e_2) obj);
        j8.l_2 unit = j8.l_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        this.activity.updateViewState();
        return j8.l_2.a;
    }
}
