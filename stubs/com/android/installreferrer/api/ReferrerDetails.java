// Stand-in for com.android.installreferrer.api.ReferrerDetails (Play Install Referrer library, not
// served here): the referrer answer, read from the bundle the Play service returns.
package com.android.installreferrer.api;

import android.os.Bundle;

public final class ReferrerDetails {
    private final Bundle details;

    public ReferrerDetails(Bundle details) {
        this.details = details;
    }

    public String getInstallReferrer() {
        return details.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds() {
        return details.getLong("referrer_click_timestamp_seconds");
    }

    public long getInstallBeginTimestampSeconds() {
        return details.getLong("install_begin_timestamp_seconds");
    }
}
