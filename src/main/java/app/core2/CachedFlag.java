/*
 * Resolves one configuration value through layered fallbacks: a non-null override wins, and while
 * Gu.p is null the default is returned. The main thread only reads the value cached under the
 * shared REFRESH_LOCK and never loads anything. On other threads, resolve first refreshes
 * cachedValue for every flag in FlagRegistry.flags from that flag's loader. It then reads this
 * flag's loader directly, returning defaultValue when there is no loader or the loader throws
 * SecurityException or IllegalStateException.
 */
package app.core2;

import com.google.android.gms.internal.ads.Gu;

import app.compat.ConsentRecorder;

import java.util.Iterator;

public final class CachedFlag {
    /**
     * Static, so one lock covers every instance: a refresh writing one flag's cache and a
     * main-thread read of another flag's cache never interleave.
     */
    public static final Object REFRESH_LOCK = new Object();
    public final Object cacheLock = new Object();
    /**
     * Volatile and possibly null, because a refresh stores null when a loader is missing or throws
     * IllegalStateException; readers turn null into defaultValue.
     */
    public volatile Object cachedValue = null;
    public final String flagName;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final FlagSource loader;

    public CachedFlag(String flagName, Object defaultValue, Object fallbackValue, FlagSource loader) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.loader = loader;
    }

    public final Object resolve(Object override) {
        synchronized (this.cacheLock) {
        }
        if (override != null) {
            return override;
        }
        if (Gu.p == null) {
            return this.defaultValue;
        }
        synchronized (REFRESH_LOCK) {
            // The main thread returns cached data and never loads, so it gets defaultValue until a
            // worker-thread refresh has stored something.
            if (ConsentRecorder.isMainThread()) {
                Object cached = this.cachedValue;
                return cached == null ? this.defaultValue : cached;
            }
        }
        try {
            Iterator it = FlagRegistry.flags.iterator();
            while (it.hasNext()) {
                CachedFlag cachedFlag = (CachedFlag) it.next();
                // The thread check is repeated for each flag. If it fails, the
                // IllegalStateException escapes, because the surrounding catch only handles
                // SecurityException.
                if (!ConsentRecorder.isMainThread()) {
                    Object loaded = null;
                    try {
                        FlagSource flagSource = cachedFlag.loader;
                        if (flagSource != null) {
                            loaded = flagSource.getValue();
                        }
                    } catch (IllegalStateException unused) {
                    }
                    synchronized (REFRESH_LOCK) {
                        cachedFlag.cachedValue = loaded;
                    }
                } else {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
            }
        } catch (SecurityException unused2) {
        }
        FlagSource flagSource2 = this.loader;
        if (flagSource2 == null) {
            return this.defaultValue;
        }
        try {
            return flagSource2.getValue();
        } catch (SecurityException unused3) {
            return this.defaultValue;
        } catch (IllegalStateException unused4) {
            return this.defaultValue;
        }
    }
}
