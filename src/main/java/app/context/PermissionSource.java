package app.context;

import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;

import java.util.List;

/**
 * Where the sensitive-permission details read their rows: the sensitive permissions of the app
 * handed to that screen.
 */
public final class PermissionSource {
    private static final PermissionSource instance = new PermissionSource();

    public static PermissionSource getInstance() {
        return instance;
    }

    public final List getListPermission() {
        return AppSensitiveDetailsActivityTQC.appInfo.getListPermission();
    }
}
