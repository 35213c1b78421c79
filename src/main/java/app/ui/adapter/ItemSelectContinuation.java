package app.ui.adapter;

import app.clean.callback.LanguageActivityRef;
import com.google.android.gms.internal.ads.Gu;
import language.LanguageModelTQC;

/**
 * Coroutine body run on mainScope: flags the clicked language, clears the old selection, refreshes
 * both rows and hands the item to the activity.
 */
public final class ItemSelectContinuation extends p8.g_2 implements w8.p_2 {
    public final LanguageModelTQC item;
    public final int position;
    public final LanguageAdapter adapter;
    public final int newPosition;

    /**
     * previousPosition is -1 when no language was selected; clickedPosition is the row of
     * languageModelTQC.
     */
    public ItemSelectContinuation(LanguageModelTQC languageModelTQC, int previousPosition, LanguageAdapter languageAdapter, int clickedPosition, n8.e_2 continuation) {
        super(2, continuation);
        this.item = languageModelTQC;
        this.position = previousPosition;
        this.adapter = languageAdapter;
        this.newPosition = clickedPosition;
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new ItemSelectContinuation(this.item, this.position, this.adapter, this.newPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((ItemSelectContinuation) create((H8.z_2) obj, (n8.e_2) completion)).invokeSuspend(j8.l_2.a);
        return j8.l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // Set before clearing the old row. FindSelectedItemContinuation only launches this when
        // the two positions differ, so the clear never undoes it.
        this.item.isSelected = true;
        int i = this.position;
        LanguageAdapter languageAdapter = this.adapter;
        // Clear the previous selection, if there was one
        if (i > -1) {
            ((LanguageModelTQC) languageAdapter.languages.get(i)).isSelected = false;
            languageAdapter.notifyItemChanged(i);
        }
        languageAdapter.notifyItemChanged(this.newPosition);
        LanguageActivityRef languageActivityRef = languageAdapter.listener;
        // A null listener throws NullPointerException here, before selectedLanguage is written.
        languageActivityRef.getClass();
        LanguageModelTQC languageModelTQC = this.item;
        x8.h_2.h(languageModelTQC, "item");
        languageActivityRef.activity.selectedLanguage = languageModelTQC;
        return j8.l_2.a;
    }
}
