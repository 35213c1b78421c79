package bigfile.actions;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import app.coroutines.LambdaContinuation;

import core.UnitValue;

import coroutines.Scope;

import gallery.hide.SizeText;

import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.Iterator;

import lang.Checks;

import model.BigFileModel;

import scopes.ActivityScope;

import app.filelist.FileSizeFormatter;

import states.SuspendMarker;

import suspension.ContinuationHandle;

/**
 * Recomputes the selected total from filteredFiles and then launches either the enable or the
 * disable update for the delete button.
 */
public final class RefreshDeleteButtonCoroutine extends LambdaContinuation implements TwoArgFunction {
    public final BigFileActivityTQC activity;

    public RefreshDeleteButtonCoroutine(BigFileActivityTQC bigFileActivityTQC, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new RefreshDeleteButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDeleteButtonCoroutine) create((Scope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        BigFileActivityTQC bigFileActivityTQC = this.activity;
        // Only entries in filteredFiles count; selected items outside that list add nothing.
        ArrayList arrayList = bigFileActivityTQC.filteredFiles;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        long j = 0;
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
                    // The running total is a long: two files of 1,500,000,000 bytes give
                    // 3,000,000,000, which exceeds the int maximum of 2,147,483,647.
                    j += ((BigFileModel) it2.next()).file.size;
                }
                SizeText formatSize = FileSizeFormatter.formatSize(j);
                // True when at least one file is selected.
                boolean isEmpty = true ^ arrayList2.isEmpty();
                ActivityScope coroutineScope = bigFileActivityTQC.mainScope;
                // A non-empty selection enables the button with its size, and an empty one
                // disables it and resets the label.
                if (isEmpty) {
                    Checks.launch(coroutineScope, null, new UpdateDeleteButtonTextCoroutine(bigFileActivityTQC, formatSize, null), 3);
                    return UnitValue.INSTANCE;
                }
                Checks.launch(coroutineScope, null, new DisableDeleteButtonCoroutine(bigFileActivityTQC, null), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
