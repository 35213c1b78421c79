package app.core2;

/** Stand-in for Firebase measurement's upload configuration: the host it uploads through. */
public final class UploadConfig {
    public MeasurementHost host;
}
