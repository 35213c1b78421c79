/*
 * Hands out one of three objects through a single Function0, picked by the mode fixed at
 * construction. Mode 0 builds a new list adapter over the shared static photo file list. Mode 1
 * returns the shared camera singleton, creating it on the first call. Any other mode returns a new
 * Handler bound to the main thread's looper. The three static constants cover modes 0, 1 and 2.
 */
package app.intruder;

import android.os.Handler;
import android.os.Looper;

import app.lock.ui.IntruderListAdapter;
import applock.apps.IntruderCamera;
import applock.apps.IntruderPhotoStore;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.context.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class DependencyProvider extends Lambda implements Function0 {
    public static final DependencyProvider ADAPTER_PROVIDER = new DependencyProvider(0);
    public static final DependencyProvider INSTANCE_PROVIDER = new DependencyProvider(1);
    public static final DependencyProvider HANDLER_PROVIDER = new DependencyProvider(2);
    /**
     * Chooses the branch in invoke; every value other than 0 and 1 falls to the Handler branch.
     */
    public final int mode;

    public DependencyProvider(int n) {
        super(0);
        this.mode = n;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.mode) {
            case 0: {
                IntruderListAdapter intruderListAdapter;
                ArrayList arrayList = IntruderPhotoStore.photoFiles;
                intruderListAdapter = new IntruderListAdapter(arrayList);
                object = intruderListAdapter;
                break;
            }
            case 1: {
                // Lazily creates the shared camera instance.
                if (IntruderCamera.instance == null) {
                    PhoneCleanApplicationTQC phoneCleanApplication = PhoneCleanApplicationTQC.instance2;
                    // Stored in the static field, so every later mode-1 call returns this same
                    // object instead of building another.
                    IntruderCamera.instance = new IntruderCamera(AppContext.getApplication());
                }
                object = IntruderCamera.instance;
                if (object == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                break;
            }
            default: {
                object = new Handler(Looper.getMainLooper());
            }
        }
        return object;
    }
}
