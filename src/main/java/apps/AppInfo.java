package apps;

/**
 * An installed app as the cache scan knows it: package name and label.
 */
public final class AppInfo {
    public String packageName;
    public String label;
}
