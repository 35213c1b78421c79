package com.google.android.ump;

/** Stand-in for UMP's ConsentInformation: only its update-success listener type is used here. */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
