package app.similar;

import H8.z_2;

import android.widget.TextView;

import app.binding.SettingBinding;
import app.model.ImageFolder;
import app.model.ImageItem;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import j8.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.coroutines.g_2;

import w8.p_2;

import x8.h_2;

/**
 * Collects the selected folders, shows their count, sums the file sizes of the selected images
 * inside them, and then updates the label.
 */
public final class SelectedItemsLoader extends g_2 implements p_2 {
    public final PrineViaActivityTQC activity;

    public SelectedItemsLoader(PrineViaActivityTQC prineViaActivityTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.activity = prineViaActivityTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new SelectedItemsLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedItemsLoader) create((z_2) obj, (n8.e_2) obj2)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        PrineViaActivityTQC prineViaActivityTQC = this.activity;
        ArrayList arrayList = prineViaActivityTQC.items;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ImageFolder) next).selected) {
                arrayList2.add(next);
            }
        }
        // This only disables the button. It is never enabled here, because SelectionLabelUpdater
        // enables it from the byte total.
        if (arrayList2.isEmpty()) {
            SettingBinding settingBinding = prineViaActivityTQC.binding;
            if (settingBinding == null) {
                h_2.s("binding");
                throw null;
            }
            ((TextView) settingBinding.actionButton).setEnabled(false);
        }
        SelectedCountUpdater selectedCountUpdater = new SelectedCountUpdater(prineViaActivityTQC, arrayList2, null);
        M8.e_2 coroutineScope = prineViaActivityTQC.scope;
        h_2.m(coroutineScope, null, selectedCountUpdater, 3);
        // The total is reset before summing so repeated runs do not accumulate. Despite its name,
        // the field holds bytes.
        prineViaActivityTQC.timestamp = 0L;
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            List list = ((ImageFolder) it2.next()).images;
            h_2.g(list, "getmList(...)");
            Iterator it3 = ((Iterable) list).iterator();
            while (it3.hasNext()) {
                ImageItem imageItem = (ImageItem) it3.next();
                // Only selected images inside selected folders are counted. For example, images of
                // 1000 and 2500 bytes give 3500. A missing file adds 0.
                if (imageItem.selected) {
                    prineViaActivityTQC.timestamp = new File(imageItem.path).length() + prineViaActivityTQC.timestamp;
                }
            }
        }
        // This is created only after the loop, so the total it reads is complete.
        h_2.m(coroutineScope, null, new SelectionLabelUpdater(prineViaActivityTQC, arrayList2, null), 3);
        return l_2.a;
    }
}
