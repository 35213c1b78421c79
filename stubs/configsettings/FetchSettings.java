// Stand-in for Firebase Remote Config's settings (internals, not served here), under the name the
// app's inlined Remote Config code uses.
package configsettings;

public final class FetchSettings {
    public long fetchTimeoutSeconds = 60L;
    public long minimumFetchIntervalSeconds = 43200L;
}
