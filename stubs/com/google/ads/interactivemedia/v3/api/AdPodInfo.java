// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which no registry here serves.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
}
