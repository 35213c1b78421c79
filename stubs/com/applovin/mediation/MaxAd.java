// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
// A loaded ad; the stand-in ads carry no creative.
package com.applovin.mediation;

public interface MaxAd {
}
