package com.google.android.gms.common.internal;

/** Stand-in for Firebase measurement's EventInterceptor callback type. */
public interface y_2 {
}
