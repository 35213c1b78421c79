package companions;

import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

/**
 * Companion of a screen that is handed its subject through a static field before it starts; type
 * tells which screen (25: the sensitive-permission details, whose subject is its appInfo).
 */
public final class ActivityCompanion {
    public final int type;
    public final int kind;

    public ActivityCompanion(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    /** The app the sensitive-permission details show. */
    public static AppInfoTQC getAppInfo() {
        return AppSensitiveDetailsActivityTQC.appInfo;
    }
}
