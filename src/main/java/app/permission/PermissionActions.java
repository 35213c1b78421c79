package app.permission;

/**
 * What an app-list screen does when AppSizeScanner works: runLoad when a scan starts, runReload
 * when it has finished, runSearch to find one package's row.
 */
public interface PermissionActions {
    void runReload();

    void runSearch(String packageName);

    void runLoad();
}
