package com.google.android.gms.common.internal;

/**
 * Stand-in for a Firebase measurement holder the shrinker filed here: it keeps the measurement
 * object (d) that an event interceptor or a lifecycle event reports to.
 */
public class y_2 {
    public Object d;
}
