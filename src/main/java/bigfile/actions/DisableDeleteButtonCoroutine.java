/*
 * Coroutine body that puts the big files screen's action button into its idle state: disabled,
 * showing the plain bf_delete text with no size. RefreshDeleteButtonCoroutine launches it on the
 * activity's uiScope when no file is ticked. create copies the activity into a fresh instance for
 * each run, and invoke runs that copy with Unit as input.
 */
package bigfile.actions;

import android.widget.TextView;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import lang.Checks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.consent.ExternalDirFinder;

public final class DisableDeleteButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BigFileActivityTQC activity;

    public DisableDeleteButtonCoroutine(BigFileActivityTQC bigFileActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisableDeleteButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisableDeleteButtonCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        ExternalDirFinder externalDirFinder = bigFileActivityTQC.binding;
        // binding is read before each change; if it is still null,
        // Checks.throwUninitializedPropertyAccessException is called and the following throw null
        // keeps the method from falling through.
        if (externalDirFinder != null) {
            ((TextView) externalDirFinder.actionButton).setEnabled(false);
            ExternalDirFinder externalDirFinder2 = bigFileActivityTQC.binding;
            if (externalDirFinder2 != null) {
                ((TextView) externalDirFinder2.actionButton).setText(bigFileActivityTQC.getString(R.string.bf_delete));
                return Unit.INSTANCE;
            }
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
