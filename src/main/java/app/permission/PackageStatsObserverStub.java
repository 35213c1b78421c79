package app.permission;

public final class PackageStatsObserverStub extends a.a_2 {
    public final H8.g_2 callback;

    public PackageStatsObserverStub(H8.h_2 callback) {
        this.callback = callback;
        // Ties this binder to the IPackageStatsObserver descriptor for in-process lookups.
        attachInterface(this, "android.content.pm.IPackageStatsObserver");
    }

}
