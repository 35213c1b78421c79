/*
 * Recomputes the delete button from the current selection: it collects the ticked entries of
 * filteredFiles, adds up their sizes and formats the total with FileSizeFormatter. It changes no
 * views itself; it launches UpdateDeleteButtonTextCoroutine with the formatted size when something
 * is ticked, or DisableDeleteButtonCoroutine otherwise, on the activity's uiScope. Each run reads
 * the selection afresh, so it has to run after the selected flags change.
 */
package bigfile.actions;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import gallery.hide.SizeText;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import lang.Checks;

import model.BigFileModel;


import app.filelist.FileSizeFormatter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class RefreshDeleteButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BigFileActivityTQC activity;

    public RefreshDeleteButtonCoroutine(BigFileActivityTQC bigFileActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshDeleteButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDeleteButtonCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        ArrayList arrayList = bigFileActivityTQC.filteredFiles;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        long j = 0;
        // The loop ends only through the else branch, once the iterator is exhausted; z is true
        // exactly when the entry's selected flag is set.
        while (true) {
            boolean z = true;
            if (it.hasNext()) {
                Object next = it.next();
                if (!((BigFileModel) next).selected) {
                    z = false;
                }
                if (z) {
                    arrayList2.add(next);
                }
            } else {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    // Sizes add into a long that starts at 0; two ticked files of 1,000 and 500
                    // bytes give j = 1,500 before formatting.
                    j += ((BigFileModel) it2.next()).info.size;
                }
                SizeText formatSize = FileSizeFormatter.formatSize(j);
                // Despite its name, isEmpty is true when at least one file is ticked, because it
                // negates arrayList2.isEmpty().
                boolean isEmpty = true ^ arrayList2.isEmpty();
                CoroutineScope coroutineScope = bigFileActivityTQC.uiScope;
                if (isEmpty) {
                    Checks.launch(coroutineScope, null, new UpdateDeleteButtonTextCoroutine(bigFileActivityTQC, formatSize, null), 3);
                    return Unit.INSTANCE;
                }
                Checks.launch(coroutineScope, null, new DisableDeleteButtonCoroutine(bigFileActivityTQC, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
