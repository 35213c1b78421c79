package com.applovin.impl.mediation.b;

/** Stand-in for AppLovin's mediated full-screen ad. */
public class c_2 {
}
