/*
 * Runnable for a HomeFragment with three modes. Mode 0 opens the app manager while the fragment
 * still has a context. Mode 1 measures external storage, turns it into a whole percent and posts
 * it to the main thread in a ProgressRunnable of kind 7, so only the posted task touches the
 * views. Any other mode calls a method on the binding's loading view.
 */
package app.clean.ui;

import databinding.FragmentBinding;
import app.context.AppContext;
import app.runnable.ProgressRunnable;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class StorageRunnable implements Runnable {
    public final HomeFragment owner;
    public final int mode;
    public StorageRunnable(HomeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // A null context means the fragment is not attached, and startActivity would then
                // throw.
                if (this.owner.getContext() != null) {
                    PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance2;
                    PhoneCleanApplicationTQC appContext = AppContext.getApplication();
                    Intent intent = new Intent(appContext, AppManagerActivityTQC.class);
                    this.owner.startActivity(intent);
                }
                break;
            case 1:
                int percent;
                String state = Environment.getExternalStorageState();
                // "mounted" is the value of Environment.MEDIA_MOUNTED; any other state reports 0
                // percent.
                if (x8.h_2.b(state, "mounted")) {
                    File dir = Environment.getExternalStorageDirectory();
                    String path = dir.getPath();
                    StatFs statFs = new StatFs(path);
                    long blockSize = statFs.getBlockSizeLong();
                    long blockCount = statFs.getBlockCountLong();
                    long total = statFs.getAvailableBlocksLong();
                    // Block size cancels out, leaving available blocks over total blocks times
                    // 100; value is the rest up to 100. With 1000 blocks of which 250 are
                    // available: 25.0, then value 75.0, times 10 is 750, over 10 is 75.0, rounded
                    // to 75.
                    float used = total * blockSize * 100.0f / (blockCount * blockSize);
                    double value = 100.0 - used;
                    // Rounded to one decimal first, then to a whole percent
                    percent = MathKt.roundToInt(MathKt.roundToInt(value * 10.0d) / 10.0d);
                } else {
                    percent = 0;
                }
                // Posted through the main Looper, so the view update runs on the UI thread even
                // when this runnable does not.
                new Handler(Looper.getMainLooper()).post(new ProgressRunnable(owner, percent, 7));
                break;
            default:
                // Read without a null check; a null binding throws NullPointerException here.
                FragmentBinding binding = owner.binding;
                binding.loadingView.a();
                break;
        }
    }
}
