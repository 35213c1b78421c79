/*
 * Looks up an app by package name in the shared AppSizeScanner.results list and launches an
 * AppInsertedJob on the activity's uiScope with the position found. The search runs inside this
 * job, while the adapter notice runs in whatever job the uiScope starts.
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


import app.permission.AppSizeScanner;

import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;


public final class FindAppPositionJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Package name to search for.
     */
    public final String str;

    public final ListAppActiveTQC activity;

    public FindAppPositionJob(String str, ListAppActiveTQC activity, Continuation continuation) {
        super(2, continuation);
        this.str = str;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindAppPositionJob(this.str, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        FindAppPositionJob job = (FindAppPositionJob) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // The index counts entries of the static results list.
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

        // With results holding x and y and str matching y, the index is 1 and the launched job
        // reports an insert at row 1. No check on the index comes before the launch, so a miss
        // sends -1 on unchanged.
        ListAppActiveTQC activity = this.activity;
        CoroutineScope coroutineScope = activity.uiScope;

        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInsertedJob(activity, index, null));
        return Unit.INSTANCE;
    }
}
