/*
 * Stand-in for the junk-clean SDK's big-file result relay (obfuscated package cleaner): set as the
 * scan runner's listener, it hands each big file on to the app's listener until the session's
 * timeout has passed, and always reports the end.
 */
package cleaner;

import app.config.AppContext;
import t2.FileListener;

public final class ScanResultListener implements FileListener {
    public final AppContext appContext;
    public final FileListener target;
    private final long started = System.currentTimeMillis();

    public ScanResultListener(AppContext appContext, FileListener target) {
        this.appContext = appContext;
        this.target = target;
    }

    @Override
    public void onFileFound(String path, long size) {
        if (this.appContext.timeout <= 0 || System.currentTimeMillis() - this.started <= this.appContext.timeout) {
            this.target.onFileFound(path, size);
        }
    }

    @Override
    public void onScanFinished() {
        this.target.onScanFinished();
    }
}
