// Part of the stand-in for the cloud-scan SDK (no registry serves it): the verdicts the cloud would
// give, kept as a small local list of package names with their risk level and reason. Any package
// not listed rates 0.
package app.antivirus.scan;

import java.util.HashMap;
import java.util.Map;

public final class RiskList {
    private static final Map<String, Integer> LEVELS = new HashMap<>();
    private static final Map<String, String> REASONS = new HashMap<>();

    static {
        add("com.example.freeflashlight.pro", 8, "Trojan: sends SMS to premium numbers");
        add("com.example.battery.doctor.boost", 7, "Adware: shows ads over other apps");
        add("com.example.wallpaper.hd.free", 6, "Spyware: uploads the contact list");
        add("com.example.coupon.collector", 3, "Riskware: asks for more permissions than it uses");
    }

    private RiskList() {
    }

    private static void add(String packageName, int level, String reason) {
        LEVELS.put(packageName, level);
        REASONS.put(packageName, reason);
    }

    public static int levelOf(String packageName) {
        Integer level = LEVELS.get(packageName);
        return level == null ? 0 : level;
    }

    public static String reasonOf(String packageName) {
        String reason = REASONS.get(packageName);
        return reason == null ? "" : reason;
    }
}
