// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here serves.
// The AdMob adapter class only names whose network extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
