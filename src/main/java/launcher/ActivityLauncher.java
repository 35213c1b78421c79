package launcher;

import android.content.Context;
import android.content.Intent;

import com.zalravex.solution.phone.clean.elviza.activity.ElviZaPassWordSetActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC;

/**
 * Starts the vault screens. The static calls open the password screen with its mode (extra
 * sKeyTarget: 0 create, 1 change, 3 check); an instance serves as a screen's Companion, kind 28
 * being the recycle bin's.
 */
public final class ActivityLauncher {
    public final int kind;

    public ActivityLauncher(int kind, int unused) {
        this.kind = kind;
    }

    public static void launchPasswordSet(Context context, int mode) {
        Intent intent = new Intent(context, ElviZaPassWordSetActivityTQC.class);
        intent.putExtra("sKeyTarget", mode);
        context.startActivity(intent);
    }

    public static void launchWithMode(Context context, int mode) {
        launchPasswordSet(context, mode);
    }

    public static void start(Context context, int mode) {
        launchPasswordSet(context, mode);
    }

    /** Opens the screen this Companion stands for. */
    public final void start(Context context) {
        context.startActivity(new Intent(context, RecycleBinActivityTQC.class));
    }
}
