package app.core2;

import android.os.Bundle;

/**
 * Stand-in for Firebase measurement's session/lifecycle component, as DispatchTask kind 6 drives
 * it when the app goes to the background. Events are only recorded in memory.
 */
public class S2_2 {
    public boolean f;
    public final com.google.android.gms.internal.ads.d1_2 h = new com.google.android.gms.internal.ads.d1_2();
    private final Log log = new Log();
    private final Flags flags = new Flags();
    private final Prefs prefs = new Prefs();
    private final Events events = new Events();

    public void A() {
    }

    public Log f() {
        return log;
    }

    public Prefs y() {
        return prefs;
    }

    public Flags w() {
        return flags;
    }

    public Events D() {
        return events;
    }

    public static final class Log {
        public final Line o = new Line();
        public final Line n = new Line();
    }

    public static final class Line {
        public String last;

        public void e(String message) {
            last = message;
        }

        public void b(Object arg, String message) {
            last = message + ": " + arg;
        }
    }

    public static final class Prefs {
        public final Flag t = new Flag();
    }

    public static final class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }

    public static final class Flags {
        public boolean M() {
            return false;
        }

        public boolean I(String appId, Object flag) {
            return false;
        }
    }

    public static final class Events {
        public final java.util.List<String> names = new java.util.ArrayList<>();

        public void K(long timestamp, Bundle params, String origin, String name) {
            names.add(name);
        }
    }
}
