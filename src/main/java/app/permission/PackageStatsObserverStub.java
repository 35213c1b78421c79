package app.permission;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import kotlinx.coroutines.CancellableContinuation;

public final class PackageStatsObserverStub extends IPackageStatsObserver.Stub {
    public final CancellableContinuation<Long> callback;

    public PackageStatsObserverStub(CancellableContinuation<Long> callback) {
        this.callback = callback;
        // Ties this binder to the IPackageStatsObserver descriptor for in-process lookups.
        attachInterface(this, "android.content.pm.IPackageStatsObserver");
    }

    /**
     * Resumes the waiting size query with the app's code, data and cache bytes, or 0 when the
     * platform could not measure it.
     */
    @Override
    public final void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        long size = succeeded && stats != null ? stats.codeSize + stats.dataSize + stats.cacheSize : 0L;
        // A successful Result is the bare value on the JVM.
        callback.resumeWith(Long.valueOf(size));
    }
}
