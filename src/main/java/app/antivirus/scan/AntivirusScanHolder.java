// Stands in for the cloud-scan SDK's scan client (no registry serves the SDK): the settings the app
// puts on it, the handler the scan reports to and the counts the app's handler reads.
// Kept beside the app code, not in stubs/, because it hands the app's AntivirusHolder on.
package app.antivirus.scan;

import android.content.Context;
import android.os.Handler;

import app.clean.callback.AntivirusHolder;

import java.util.EnumMap;
import java.util.Map;

import model.ScanRegion;

public final class AntivirusScanHolder {
    public static String tag;
    /** Where each region's verdicts come from; this stand-in answers from its local list. */
    public static final Map<ScanRegion, String> regionHosts = new EnumMap<>(ScanRegion.class);

    static {
        regionHosts.put(ScanRegion.INTL, "local:" + RiskList.class.getName());
    }

    public int progress;
    public int status;
    public Boolean cancelled;
    public Handler handler;
    public Context context;
    public ScanRegion region;
    public String serverUrl;
    public int connectionTimeout;
    public int socketTimeout;
    public AntivirusHolder callback;
    public int scannedCount;
    public int totalCount;
}
