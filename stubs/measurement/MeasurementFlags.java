package measurement;

/** Stand-in for measurement's feature flags, the one MultiplexBroadcastReceiver kind 10 reads. */
public enum MeasurementFlags {
    TRIGGER_NOTIFICATIONS
}
