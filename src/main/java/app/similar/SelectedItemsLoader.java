/*
 * Coroutine body that recomputes the selection on PrineViaActivityTQC. It filters the activity's
 * folders to the selected ones, launches SelectedCountUpdater with that list, sums the byte size
 * of the selected images inside them into the activity's totalSize, and then launches
 * SelectionLabelUpdater. totalSize is activity state that this body writes and the label updater
 * reads.
 */
package app.similar;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import android.widget.TextView;

import app.binding.SettingBinding;

import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import image.ImageFolder;
import image.ImageItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SelectedItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrineViaActivityTQC activity;

    public SelectedItemsLoader(PrineViaActivityTQC prineViaActivityTQC, Continuation continuation) {
        super(2, continuation);
        this.activity = prineViaActivityTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemsLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedItemsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Gu.Q0(obj);
        PrineViaActivityTQC prineViaActivityTQC = this.activity;
        ArrayList arrayList = prineViaActivityTQC.items;
        // Keeps the order of items; a folder passes only when its own selected flag is set.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ImageFolder) next).selected) {
                arrayList2.add(next);
            }
        }
        // With nothing selected the action button is disabled at once; SelectionLabelUpdater later
        // sets it again from totalSize, which stays 0 in this case.
        if (arrayList2.isEmpty()) {
            SettingBinding settingBinding = prineViaActivityTQC.binding;
            if (settingBinding == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) settingBinding.actionButton).setEnabled(false);
        }
        SelectedCountUpdater selectedCountUpdater = new SelectedCountUpdater(prineViaActivityTQC, arrayList2, null);
        CoroutineScope coroutineScope = prineViaActivityTQC.uiScope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, selectedCountUpdater);
        // The total is reset before summing so repeated runs do not accumulate; the delete confirm
        // hands it to the result screen as the freed size.
        prineViaActivityTQC.totalSize = 0L;
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            // An image counts only when it is selected and sits in a selected folder; selected
            // images in unselected folders add nothing.
            List list = ((ImageFolder) it2.next()).mList;
            h_2.g(list, "getmList(...)");
            Iterator it3 = ((Iterable) list).iterator();
            while (it3.hasNext()) {
                ImageItem imageItem = (ImageItem) it3.next();
                if (imageItem.selected) {
                    // File.length gives 0 for a missing file, so such an entry adds nothing.
                    // Example: selected images of 1000 and 2500 bytes give a totalSize of 3500.
                    prineViaActivityTQC.totalSize = new File(imageItem.path).length() + prineViaActivityTQC.totalSize;
                }
            }
        }
        // Launched after the loop, so the label updater starts with the finished total.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionLabelUpdater(prineViaActivityTQC, arrayList2, null));
        return Unit.INSTANCE;
    }
}
