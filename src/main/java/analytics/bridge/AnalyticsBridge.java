package analytics.bridge;

import android.os.Bundle;

import app.core2.AnalyticsService;

import com.applovin.impl.mediation.c.a.c_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.t0_2;

import java.util.List;
import java.util.Map;

/**
 * [AnalyticsService] that forwards every call to the wrapped measurement service [g0_2].
 */
public final class AnalyticsBridge implements AnalyticsService {
    public final g0_2 measurementService;

    public AnalyticsBridge(g0_2 measurementService) {
        this.measurementService = measurementService;
    }

    @Override
    public final void setUserId(String id) {
        g0_2 service = measurementService;
        // getClass() here only forces a NullPointerException when the wrapped service is null,
        // before any task is built. The same call appears in the methods below.
        service.getClass();
        // Setters return nothing. setUserId and setMinimumSessionDuration build the same task type
        // and differ only in its last int, 0 or 1.
        service.f(new n0_2(service, id, 0));
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return measurementService.a(str);
    }

    @Override
    public final String getAppInstanceId() {
        g0_2 service = measurementService;
        service.getClass();
        // The reply is cast to String, so a reply of any other type fails here. The other string
        // getters use the same cast.
        return (String) S_2.n2(String.class, c_2.j(service, new S_2(), 1, 500L));
    }

    @Override
    public final String getGmpAppId() {
        g0_2 service = measurementService;
        service.getClass();
        return (String) S_2.n2(String.class, c_2.j(service, new S_2(), 4, 500L));
    }

    @Override
    public final void setMinimumSessionDuration(String str) {
        g0_2 service = measurementService;
        service.getClass();
        service.f(new n0_2(service, str, 1));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        g0_2 service = measurementService;
        service.getClass();
        service.f(new k0_2(service, origin, name, bundle, 1));
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        // Passed straight through; includeInternal is not interpreted here.
        return measurementService.e(origin, name, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(String keys, String values, Bundle defaultValue) {
        g0_2 service = measurementService;
        service.getClass();
        service.f(new t0_2(service, keys, values, defaultValue, true));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        g0_2 service = measurementService;
        service.getClass();
        service.f(new i0_2(service, bundle, 0));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix) {
        return measurementService.d(origin, prefix);
    }

    @Override
    public final long generateEventId() {
        return measurementService.b();
    }

    @Override
    public final String getCurrentScreenClass() {
        g0_2 service = measurementService;
        service.getClass();
        // Unlike the other string getters, this one passes 50L rather than 500L.
        return (String) S_2.n2(String.class, c_2.j(service, new S_2(), 0, 50L));
    }

    @Override
    public final String getCurrentScreenName() {
        g0_2 service = measurementService;
        service.getClass();
        return (String) S_2.n2(String.class, c_2.j(service, new S_2(), 2, 500L));
    }
}
