package app.view;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;

import w8.p_2;

/**
 * Redraws the single row at position in the activity's adapter.
 */
public final class AppChangedJob extends p8.g_2 implements p_2 {

    public final ListAppActiveTQC activity;
    public final int position;

    public AppChangedJob(ListAppActiveTQC activity, int position, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new AppChangedJob(this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        AppChangedJob job = (AppChangedJob) create((z_2) scope, (n8.e_2) obj);
        j8.l_2 unit = j8.l_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int flag = ListAppActiveTQC.DEFAULT_FLAG;
        // From ClearSelectedAppJob position is always a found index, never negative.
        this.activity.getAdapter().notifyItemChanged(this.position);
        return j8.l_2.a;
    }
}
