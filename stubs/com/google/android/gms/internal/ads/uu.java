package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Stand-in for NetworkTypeObserver's display-info callback (API 31+): an NR-advanced override is
 * reported as 5G (10), anything else as 4G (5).
 */
public final class uu extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final av observer;

    public uu(av observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        av.f(override == 3 || override == 4 || override == 5 ? 10 : 5, observer);
    }
}
