package bigfile;

import android.widget.TextView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import app.filelist.FileSizeFormatter;
import gallery.hide.SizeText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on ioScope by refreshButtonState: sums the sizes of the ticked files in filteredFiles,
 * then on the main thread enables the delete button with that size, or disables it and resets its
 * label when nothing is ticked.
 */
public final class LoadFilesCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BigFileActivityTQC activity;

    public LoadFilesCoroutine(BigFileActivityTQC bigFileActivityTQC, Continuation<? super Unit> continuation) {
        this.activity = bigFileActivityTQC;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        final BigFileActivityTQC bigFileActivityTQC = this.activity;
        long total = 0;
        int count = 0;
        for (BigFileModel model : bigFileActivityTQC.filteredFiles) {
            if (model.selected) {
                // A long total: two 1.5 GB files exceed the int range.
                total += model.info.size;
                count++;
            }
        }
        final boolean any = count > 0;
        final SizeText sizeText = FileSizeFormatter.formatSize(total);
        bigFileActivityTQC.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView button = (TextView) bigFileActivityTQC.binding.actionButton;
                button.setEnabled(any);
                String label = bigFileActivityTQC.getString(R.string.bf_delete);
                button.setText(any ? label + ' ' + sizeText.text + sizeText.unit : label);
            }
        });
        return Unit.INSTANCE;
    }
}
