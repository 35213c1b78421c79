// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry here serves.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    default void destroy() {
    }
}
