// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
