/*
 * Builds, once at class load, a table indexed by AdEventType ordinal that gives the small case
 * numbers the ad event handler switches on.
 */
package app.ads.primary;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/** Maps IMA ad event types to the case numbers used by the ad event handler. */
public abstract class AdEventTypeOrdinals {

    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

    static {
        int[] iArr = new int[AdEvent.AdEventType.values().length];
        // Each entry has its own try, so a constant missing from the runtime enum raises
        // NoSuchFieldError only for that entry; types never assigned keep 0.
        try {
            iArr[AdEvent.AdEventType.SKIPPED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdEvent.AdEventType.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AdEvent.AdEventType.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AdEvent.AdEventType.LOADED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = iArr;
    }
}
