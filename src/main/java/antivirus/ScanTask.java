// Stands in for the cloud-scan SDK's scan job (no registry serves the SDK). It reports to the
// holder's handler as the app's handler expects: what 1 (started), 3 per app (obj = its AppItem),
// then 5 (obj = all AppItems), or 7 once cancelled, or 4 (obj = error code) on a failure. Each
// package is rated from the local RiskList instead of a cloud query.
// Kept beside the app code, not in stubs/, because it hands the app's AntivirusHolder on.
package antivirus;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import app.antivirus.model.AppItem;
import app.antivirus.scan.AntivirusScanHolder;
import app.antivirus.scan.RiskList;
import app.clean.callback.AntivirusHolder;

import java.util.ArrayList;
import java.util.List;

public final class ScanTask implements Runnable {
    public final AntivirusScanHolder holder;
    public final AntivirusHolder callback;
    public final List<String> packages;
    public final int flags;

    public ScanTask(AntivirusScanHolder holder, AntivirusHolder callback, List<String> packages, int flags) {
        this.holder = holder;
        this.callback = callback;
        this.packages = packages;
        this.flags = flags;
    }

    @Override
    public final void run() {
        AntivirusScanHolder holder = this.holder;
        Handler handler = holder.handler;
        holder.callback = this.callback;
        holder.totalCount = this.packages.size();
        holder.scannedCount = 0;
        handler.obtainMessage(1).sendToTarget();
        try {
            PackageManager packageManager = holder.context.getPackageManager();
            List<AppItem> results = new ArrayList<>();
            for (String packageName : this.packages) {
                if (Boolean.TRUE.equals(holder.cancelled)) {
                    handler.obtainMessage(7).sendToTarget();
                    return;
                }
                String label = packageName;
                try {
                    ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                    label = String.valueOf(packageManager.getApplicationLabel(info));
                } catch (PackageManager.NameNotFoundException e) {
                    // Removed during the scan: rated under its package name.
                }
                AppItem item = new AppItem(label, RiskList.reasonOf(packageName), packageName, RiskList.levelOf(packageName));
                results.add(item);
                handler.obtainMessage(3, item).sendToTarget();
            }
            handler.obtainMessage(5, results).sendToTarget();
        } catch (RuntimeException e) {
            handler.obtainMessage(4, Integer.valueOf(-1)).sendToTarget();
        }
    }
}
