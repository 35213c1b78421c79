package app.intruder;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;

/**
 * Re-runs updateListVisibility on the activity. The body never suspends, so invoke finishes it and
 * returns Unit. The Sync, Load and Update coroutines are identical; keep all four in step.
 */
public final class IntruderRefreshCoroutine extends p8.g_2 implements w8.p_2 {
    public final IntruderActivityTQC activity;

    public IntruderRefreshCoroutine(IntruderActivityTQC intruderActivityTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = intruderActivityTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new IntruderRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntruderRefreshCoroutine coroutine = (IntruderRefreshCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 suspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        int i = IntruderActivityTQC.defaultValue;
        this.activity.updateListVisibility();
        return j8.l_2.a;
    }
}
