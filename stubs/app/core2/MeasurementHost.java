package app.core2;

/** Stand-in for Firebase measurement's upload host. */
public final class MeasurementHost {
}
