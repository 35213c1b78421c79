/*
 * Holds a mode number and a boolean flag and passes the flag on in one of two ways. a(Object)
 * casts the target and calls a setter chosen by mode. t(Q5_2) builds a z6_2 message that carries
 * both the flag and the mode, then stores it in the given parent builder. The constructors fix the
 * mode at 3, 0, 5, 6 or a value the caller supplies, and the flag stays false unless a constructor
 * sets it.
 */
package app.compat;

import android.os.Looper;

import com.google.android.gms.internal.ads.Ij;
import com.google.android.gms.internal.ads.Mj;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.R5_2;
import com.google.android.gms.internal.ads.Te;
import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.sJ;
import com.google.android.gms.internal.ads.tF;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.z6_2;
import com.google.android.gms.internal.measurement.R1_2;

public final class ConsentRecorder implements o5_2, Mj, xs {
    public int mode;
    public boolean enabled;

    public ConsentRecorder() {
        this.mode = 3;
    }

    /**
     * True only when the calling thread's looper is the main looper; a thread with no looper gets
     * null from myLooper, so it yields false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void a(Object target) {
        int currentMode = this.mode;
        boolean value = this.enabled;
        // Modes 1 and 2 treat the target as Ij and call o or g; every other mode, the default 3
        // included, casts it to sJ, so a target of another type throws ClassCastException.
        switch (currentMode) {
            case 1:
                ((Ij) target).o(value);
                return;
            case 2:
                ((Ij) target).g(value);
                return;
            default:
                ((sJ) target).g(value);
                return;
        }
    }

    @Override
    public void t(Q5_2 parentBuilder) {
        int ignored = Te.W;
        tF builder = z6_2.v();
        // The flag is written only when it differs from the value in the fresh builder, while the
        // mode is written every time.
        if (((z6_2) builder.c).y() != this.enabled) {
            boolean value = this.enabled;
            builder.d();
            z6_2.w((z6_2) builder.c, value);
        }
        int currentMode = this.mode;
        builder.d();
        z6_2.x((z6_2) builder.c, currentMode);
        z6_2 config = (z6_2) builder.b();
        // The parent gets the same d()-then-write order as the inner builder before the built
        // config is stored in it.
        parentBuilder.d();
        R5_2.F((R5_2) parentBuilder.c, config);
    }

    public ConsentRecorder(boolean enabled) {
        this.mode = 0;
        this.enabled = enabled;
    }

    public ConsentRecorder(boolean enabled, int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    public ConsentRecorder(int ignored) {
        this.mode = 5;
        Object measurementValue = R1_2.g;
        this.enabled = false;
    }

    public ConsentRecorder(Object ignored) {
        this.mode = 6;
        this.enabled = false;
    }

    public ConsentRecorder(int ignoredFirst, int ignoredSecond) {}
}
