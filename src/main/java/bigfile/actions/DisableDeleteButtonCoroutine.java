package bigfile.actions;

import android.widget.TextView;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import app.coroutines.LambdaContinuation;

import core.UnitValue;

import coroutines.Scope;

import functions.TwoArgFunction;

import lang.Checks;

import states.SuspendMarker;

import suspension.ContinuationHandle;

import app.consent.ExternalDirFinder;

/**
 * Disables the delete button and sets its label back to plain bf_delete; used when no file is
 * selected.
 */
public final class DisableDeleteButtonCoroutine extends LambdaContinuation implements TwoArgFunction {
    public final BigFileActivityTQC activity;

    public DisableDeleteButtonCoroutine(BigFileActivityTQC bigFileActivityTQC, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new DisableDeleteButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisableDeleteButtonCoroutine) create((Scope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        ExternalDirFinder externalDirFinder = bigFileActivityTQC.binding;
        // A null binding throws the uninitialized-property error instead of skipping the update.
        if (externalDirFinder != null) {
            ((TextView) externalDirFinder.deleteButton).setEnabled(false);
            ExternalDirFinder externalDirFinder2 = bigFileActivityTQC.binding;
            if (externalDirFinder2 != null) {
                ((TextView) externalDirFinder2.deleteButton).setText(bigFileActivityTQC.getString(R.string.bf_delete));
                return UnitValue.INSTANCE;
            }
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
