package bigfile.actions;

import android.widget.TextView;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import app.coroutines.LambdaContinuation;

import core.UnitValue;

import coroutines.Scope;

import gallery.hide.SizeText;

import functions.TwoArgFunction;

import lang.Checks;

import states.SuspendMarker;

import suspension.ContinuationHandle;

import app.consent.ExternalDirFinder;

/**
 * Enables the delete button and labels it with bf_delete, a space, then the size text and unit
 * with no gap between them.
 */
public final class UpdateDeleteButtonTextCoroutine extends LambdaContinuation implements TwoArgFunction {
    public final BigFileActivityTQC activity;
    public final SizeText sizeInfo;

    public UpdateDeleteButtonTextCoroutine(BigFileActivityTQC bigFileActivityTQC, SizeText sizeText, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
        this.sizeInfo = sizeText;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new UpdateDeleteButtonTextCoroutine(this.activity, this.sizeInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDeleteButtonTextCoroutine) create((Scope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        ExternalDirFinder externalDirFinder = bigFileActivityTQC.binding;
        // If binding has not been set yet, this throws the uninitialized-property error instead of
        // touching the views.
        if (externalDirFinder != null) {
            ((TextView) externalDirFinder.deleteButton).setEnabled(true);
            // binding is read again for the label step and goes through the same null check and
            // error.
            ExternalDirFinder externalDirFinder2 = bigFileActivityTQC.binding;
            if (externalDirFinder2 != null) {
                TextView textView = (TextView) externalDirFinder2.deleteButton;
                StringBuilder sb = new StringBuilder();
                sb.append(bigFileActivityTQC.getString(R.string.bf_delete));
                sb.append(' ');
                sb.append((Object) this.sizeInfo.text);
                sb.append((Object) this.sizeInfo.unit);
                textView.setText(sb.toString());
                return UnitValue.INSTANCE;
            }
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
