/*
 * Main-thread step of a language selection. It marks the chosen model selected, clears and rebinds
 * the previous row when there is one, and rebinds the clicked row. It then stores the chosen model
 * on the language activity through the adapter's listener.
 */
package app.ui.adapter;

import com.google.android.gms.internal.ads.Gu;
import app.clean.callback.LanguageActivityRef;
import language.LanguageModelTQC;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ItemSelectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageModelTQC item;
    public final int position;
    public final LanguageAdapter adapter;
    /**
     * position holds the previously selected index, possibly -1, and newPosition holds the clicked
     * one.
     */
    public final int newPosition;

    public ItemSelectContinuation(LanguageModelTQC languageModelTQC, int previousPosition, LanguageAdapter languageAdapter, int clickedPosition, Continuation continuation) {
        super(2, continuation);
        this.item = languageModelTQC;
        this.position = previousPosition;
        this.adapter = languageAdapter;
        this.newPosition = clickedPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemSelectContinuation(this.item, this.position, this.adapter, this.newPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((ItemSelectContinuation) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        // Sets the flag again; it was already set under the adapter lock.
        this.item.isSelected = true;
        int i = this.position;
        LanguageAdapter languageAdapter = this.adapter;
        // Clear the previous selection, if there was one
        if (i > -1) {
            ((LanguageModelTQC) languageAdapter.languages.get(i)).isSelected = false;
            languageAdapter.notifyItemChanged(i);
        }
        // With a previous index of 1 and a click on 2, rows 1 and 2 are rebound; with a previous
        // index of -1, only row 2 is rebound.
        languageAdapter.notifyItemChanged(this.newPosition);
        LanguageActivityRef languageActivityRef = languageAdapter.listener;
        // getClass() throws NullPointerException when the listener is null, before the activity is
        // touched.
        languageActivityRef.getClass();
        LanguageModelTQC languageModelTQC = this.item;
        x8.h_2.h(languageModelTQC, "item");
        // The activity keeps the chosen model in selectedLanguage; reading it is left to that
        // activity.
        languageActivityRef.activity.selectedLanguage = languageModelTQC;
        return Unit.INSTANCE;
    }
}
