package toggles;

import android.widget.CompoundButton;

import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;

import java.util.Arrays;

import app.permission.PermissionHelper;
import prefs.AppPrefs;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The intruder-selfie switch (kind 1, owner IntruderActivityTQC): on stores is_enable_intruder and
 * asks for the camera when it is not granted yet (request 1422); off stores false.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        IntruderActivityTQC activity = (IntruderActivityTQC) this.owner;
        AppPrefs.putBoolean(activity, "is_enable_intruder", checked);
        String[] camera = Arrays.copyOf(PermissionHelper.cameraPermissions, 1);
        if (checked && !EasyPermissions.hasPermissions(activity, camera)) {
            EasyPermissions.requestPermissions(activity, activity.getString(com.zalravex.solution.phone.clean.R.string.intruder_camera_rationale), 1422, camera);
        }
    }
}
