package app.view;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;

import w8.p_2;

/**
 * Announces one inserted row at position to the activity's adapter.
 */
public final class AppInsertedJob extends p8.g_2 implements p_2 {

    public final ListAppActiveTQC activity;
    public final int position;

    public AppInsertedJob(ListAppActiveTQC activity, int position, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new AppInsertedJob(this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        AppInsertedJob job = (AppInsertedJob) create((z_2) scope, (n8.e_2) obj);
        j8.l_2 unit = j8.l_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        // position arrives unchecked; from FindAppPositionJob it is -1 when the package name was
        // not found.
        this.activity.getAdapter().notifyItemInserted(this.position);
        return j8.l_2.a;
    }
}
