package com.applovin.impl.mediation;

/** Stand-in for AppLovin's mediation adapter wrapper. */
public class g_2 {
}
