package app.view;

import java.util.Iterator;

import H8.z_2;

import app.permission.AppSizeScanner;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import w8.p_2;

/**
 * Locates str among AppSizeScanner.results and reports that index as an inserted row through
 * AppInsertedJob.
 */
public final class FindAppPositionJob extends p8.g_2 implements p_2 {

    public final String str;

    public final ListAppActiveTQC activity;

    public FindAppPositionJob(String str, ListAppActiveTQC activity, n8.e_2 continuation) {
        super(2, continuation);
        this.str = str;
        this.activity = activity;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new FindAppPositionJob(this.str, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        FindAppPositionJob job = (FindAppPositionJob) create((z_2) scope, (n8.e_2) obj);
        j8.l_2 unit = j8.l_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // results is iterated directly, so changing it on another thread during the scan can throw
        // ConcurrentModificationException. On duplicate package names the first match wins.
        Iterator it = AppSizeScanner.results.iterator();
        int index = 0;

        // Position of the app with the given package name, or -1 when absent.
        loop0: while (true) {
            if (it.hasNext()) {
                if (x8.h_2.b(((AppInfoTQC) it.next()).getPackageName(), this.str)) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break loop0;
            }
        }

        ListAppActiveTQC activity = this.activity;
        z_2 coroutineScope = activity.scope;

        // The index counts entries of results, so it fits the adapter only while the adapter shows
        // that list in the same order.
        x8.h_2.m(coroutineScope, null, new AppInsertedJob(activity, index, null), 3);
        return j8.l_2.a;
    }
}
