/*
 * Coroutine body that enables the big files screen's action button and labels it with the delete
 * text and the size of the ticked files. RefreshDeleteButtonCoroutine computes the SizeText and
 * launches this coroutine on uiScope when at least one file is ticked;
 * DisableDeleteButtonCoroutine covers the case with no selection. create passes the same activity
 * and size to each new instance.
 */
package bigfile.actions;

import android.widget.TextView;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import gallery.hide.SizeText;

import kotlin.jvm.functions.Function2;

import lang.Checks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.consent.ExternalDirFinder;

public final class UpdateDeleteButtonTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BigFileActivityTQC activity;
    public final SizeText sizeInfo;

    public UpdateDeleteButtonTextCoroutine(BigFileActivityTQC bigFileActivityTQC, SizeText sizeText, Continuation continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
        this.sizeInfo = sizeText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDeleteButtonTextCoroutine(this.activity, this.sizeInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDeleteButtonTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        ExternalDirFinder externalDirFinder = bigFileActivityTQC.binding;
        // binding is checked before each use; if it is still null,
        // Checks.throwUninitializedPropertyAccessException is called and throw null stops the
        // method from falling through.
        if (externalDirFinder != null) {
            ((TextView) externalDirFinder.actionButton).setEnabled(true);
            ExternalDirFinder externalDirFinder2 = bigFileActivityTQC.binding;
            if (externalDirFinder2 != null) {
                TextView textView = (TextView) externalDirFinder2.actionButton;
                StringBuilder sb = new StringBuilder();
                sb.append(bigFileActivityTQC.getString(R.string.bf_delete));
                sb.append(' ');
                // Text and unit are appended with no space between them, so a SizeText of "1.5"
                // and "MB" gives the delete word, a space, then "1.5MB".
                sb.append((Object) this.sizeInfo.text);
                sb.append((Object) this.sizeInfo.unit);
                textView.setText(sb.toString());
                return Unit.INSTANCE;
            }
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
