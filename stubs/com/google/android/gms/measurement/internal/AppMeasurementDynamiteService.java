package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement dynamite service: the core it holds (b.q). */
public class AppMeasurementDynamiteService {
    public final Holder b = new Holder();

    public static final class Holder {
        public app.core2.AppMeasurementCore q;
    }
}
