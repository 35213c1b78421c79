package bigfile;

import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import java.util.List;

import app.dispatch2.TaskDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on ioScope when the big-file delete is confirmed (DialogClickListener kind 1): sums the
 * sizes of the files as listed, starts the delete (TaskDispatcher 16) on its own thread without
 * waiting for it, and opens the result screen (type 7) with that total on the main thread.
 */
public final class CleanCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List items;
    public final BigFileActivityTQC activity;

    public CleanCoroutine(List list, BigFileActivityTQC bigFileActivityTQC, Continuation<? super Unit> continuation) {
        this.items = list;
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        long total = 0;
        for (Object item : this.items) {
            total += ((BigFileModel) item).info.size;
        }
        final long size = total;
        final BigFileActivityTQC bigFileActivityTQC = this.activity;
        new Thread(new TaskDispatcher(this.items, 16, bigFileActivityTQC)).start();
        bigFileActivityTQC.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CleanResultActivityTQC.openResult(bigFileActivityTQC, size, 7);
            }
        });
        return Unit.INSTANCE;
    }
}
