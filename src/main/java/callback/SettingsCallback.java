package callback;

import app.applock.permission.LockCallback;

/**
 * Callback of the permission sheet that the recommend screen's action button opens with no app
 * (b_2 kind 16). There is no list row behind it to redraw, so completing does nothing here; the
 * sheet's own permission poll brings the app-lock screens back.
 */
public final class SettingsCallback implements LockCallback {
    @Override
    public final void onCompleted() {
    }
}
