/*
 * Coroutine body that LanguageAdapter's click handler runs on its IO scope to move the single
 * selection to the clicked language. Under the adapter's lock it finds the currently selected
 * index and swaps the isSelected flags on the models. It then launches ItemSelectContinuation on
 * the main scope to refresh both rows and report the choice.
 */
package app.ui.adapter;

import com.google.android.gms.internal.ads.Gu;
import language.LanguageModelTQC;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class FindSelectedItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageAdapter adapter;
    public final int position;
    public final LanguageModelTQC item;

    public FindSelectedItemContinuation(LanguageAdapter languageAdapter, int clickedPosition, LanguageModelTQC languageModelTQC, Continuation continuation) {
        super(2, continuation);
        this.adapter = languageAdapter;
        this.position = clickedPosition;
        this.item = languageModelTQC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the given continuation, carrying the same adapter,
        // position and item.
        return new FindSelectedItemContinuation(this.adapter, this.position, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((FindSelectedItemContinuation) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend never suspends, so invoke simply returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        LanguageAdapter languageAdapter = this.adapter;
        Unit unit = Unit.INSTANCE;
        // Locking on the adapter stops two quick clicks on IO threads from both seeing the old
        // selection and leaving two languages flagged.
        synchronized (languageAdapter) {
            // Index of the currently selected language, or -1 if none is selected
            Iterator it = languageAdapter.languages.iterator();
            // With flags [false, true, false] and a click on position 2, the scan stops at i = 1,
            // with selected set to that model.
            int i = 0;
            LanguageModelTQC selected = null;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                LanguageModelTQC current = (LanguageModelTQC) it.next();
                if (current.isSelected) {
                    selected = current;
                    break;
                }
                i++;
            }
            int clickedPosition = this.position;
            // Clicking the row that is already selected does nothing; otherwise the found index,
            // possibly -1, is passed on as the previous position.
            if (i != clickedPosition) {
                // Flag the new selection now so a following lookup sees it.
                if (selected != null) {
                    selected.isSelected = false;
                }
                this.item.isSelected = true;
                // Row refreshes go to the main scope because RecyclerView notifications must run
                // on the main thread.
                BuildersKt.launch(languageAdapter.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSelectContinuation(this.item, i, languageAdapter, clickedPosition, null));
            }
        }
        return unit;
    }
}
