package app.ui.adapter;

import com.google.android.gms.internal.ads.Gu;
import language.LanguageModelTQC;

import java.util.Iterator;

/**
 * Runs on the adapter's ioScope: finds the selected language and, only when the click changes it,
 * launches ItemSelectContinuation on mainScope.
 */
public final class FindSelectedItemContinuation extends p8.g_2 implements w8.p_2 {
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageModelTQC item;

    public FindSelectedItemContinuation(LanguageAdapter languageAdapter, int clickedPosition, LanguageModelTQC languageModelTQC, n8.e_2 continuation) {
        super(2, continuation);
        this.adapter = languageAdapter;
        this.position = clickedPosition;
        this.item = languageModelTQC;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new FindSelectedItemContinuation(this.adapter, this.position, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((FindSelectedItemContinuation) create((H8.z_2) obj, (n8.e_2) completion)).invokeSuspend(j8.l_2.a);
        return j8.l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        LanguageAdapter languageAdapter = this.adapter;
        // Index of the currently selected language, or -1 if none is selected
        Iterator it = languageAdapter.languages.iterator();
        // Stops at the first flagged item, so only it counts. Flags [false, true, true] give 1;
        // all false, or an empty list, give -1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((LanguageModelTQC) it.next()).isSelected) {
                break;
            }
            i++;
        }
        j8.l_2 unit = j8.l_2.a;
        int clickedPosition = this.position;
        // Clicking the already selected row launches nothing, so no rows are refreshed.
        if (i != clickedPosition) {
            x8.h_2.m(languageAdapter.mainScope, null, new ItemSelectContinuation(this.item, i, languageAdapter, clickedPosition, null), 3);
        }
        return unit;
    }
}
