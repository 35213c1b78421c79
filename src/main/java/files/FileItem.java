package files;

/**
 * One leftover folder of an uninstalled app, as read from rule DB d table c by
 * app.guide.NotifyFilterLoadTask (mode 2): the encoded folder key, its category, the comma-separated
 * ids of the apps that own it, and once reported its absolute path and size.
 */
public final class FileItem {
    public String path;
    public long size;
    public String key;
    public String category;
    public String ids;
}
