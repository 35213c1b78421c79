/*
 * One class plays several unrelated roles, and the constructor used picks the role and what the
 * shared owner, source and callback fields hold. The roles are a Glide registry supplier guarded
 * against recursion, a disk LRU cache editor, a default-network connectivity monitor, a holder of
 * matrix scratch arrays with a pool, a byte-buffer holder for an activity binding, and a load
 * listener for banner, interstitial and rewarded ads. Each method casts those fields to the types
 * its role expects, so it must only be called on an instance built by the matching constructor.
 * For the cache editor, getCacheFile is meant to come before completeEdit; for the monitor,
 * register comes before unregister.
 */
package com.bumptech.glide;

import android.net.ConnectivityManager;
import android.opengl.Matrix;
import android.os.Trace;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import supplier.Supplier;
import pool.ObjectPool;
import diskcache.DiskLruCache;
import diskcache.DiskLruCacheEntry;
import ads.mediation.adapters.BannerAdAdapter;
import app.ixdabex.AdSlot;
import ads.unity.InterstitialAd2;
import ads.unity.RewardedAd;
import appcontext.ContextHolder;
import connectivity.ConnectivityMonitor;
import connectivity.ConnectivityProvider;
import adloading.AdLoadHandler;
import display.DisplayUtils;
import permission.PermissionChecker;
import network.ListenerAdapter;
import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;
import buffer.ByteBuffer2;
import binding.ActivityBinding;
import intrinsics.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class m_2 implements Supplier, ConnectivityMonitor, BannerView.IListener, IUnityAdsLoadListener {
    /** Selects the role this instance plays; set by each constructor. */
    public int kind;
    /**
     * Meaning depends on the role: the ad object for ad callbacks, the cache entry for editing,
     * the connectivity provider, or a 16-float matrix or atomic buffer reference.
     */
    public final Object owner;
    public final Object source;
    public final Object callback;
    /**
     * Reused per role: a recursion guard in get(), whether a network was active at register(),
     * whether to start a new load after an ad loads, or whether the large buffer was chosen.
     */
    public boolean active;

    /**
     * The ad-listener constructor; adSlot must really be the BannerAdAdapter, InterstitialAd2 or
     * RewardedAd the callbacks cast it to, or they throw ClassCastException. A kind of 6 picks
     * interstitial handling in the load callbacks, and any other value picks rewarded.
     */
    public m_2(int kind, AdSlot adSlot, AdRequest adRequest, AdLoaderListener adLoaderListener, boolean active) {
        this.kind = kind;
        this.owner = adSlot;
        this.active = active;
        this.source = adLoaderListener;
        this.callback = adRequest;
    }

    /**
     * The registry supplier role; active starts false, so the first get() is allowed.
     */
    public m_2(Glide glide, ArrayList arrayList, DisplayUtils displayUtils) {
        kind = 0;
        this.owner = glide;
        this.source = arrayList;
        this.callback = displayUtils;
    }

    public m_2(DiskLruCache diskLruCache, DiskLruCacheEntry diskLruCacheEntry, int i) {
        this(diskLruCache, diskLruCacheEntry);
        this.kind = 1;
    }

    public m_2(DiskLruCache diskLruCache, DiskLruCacheEntry diskLruCacheEntry) {
        kind = 1;
        this.callback = diskLruCache;
        this.owner = diskLruCacheEntry;
        // Entries not yet readable get one written flag per cache value, so getCacheFile can mark
        // index 0; readable entries get null and are never marked.
        this.source = diskLruCacheEntry.readable ? null : new boolean[diskLruCache.valueCount];
    }

    public m_2(ContextHolder contextHolder, ConnectivityProvider connectivityProvider) {
        kind = 2;
        // The adapter is the object register() hands to registerDefaultNetworkCallback and
        // unregister() removes, so both calls see the same instance.
        this.callback = new ListenerAdapter(this, 1);
        this.source = contextHolder;
        this.owner = connectivityProvider;
    }

    public m_2() {
        kind = 3;
        // Two 4x4 matrices in the 16-float layout android.opengl.Matrix uses.
        this.owner = new float[16];
        this.source = new float[16];
        this.callback = new ObjectPool();
    }

    public m_2(ActivityBinding activityBinding, boolean active) {
        kind = 4;
        this.callback = activityBinding;
        this.source = new AtomicReference((Object) null);
        this.active = active;
        // The initial buffer is built with 8192 when active is true and 1024 otherwise, and starts
        // unmarked.
        this.owner = new AtomicMarkableReference(new ByteBuffer2(active ? 8192 : 1024), false);
    }

    @Override
    public final boolean register() {
        Object obj = this.source;
        this.active = ((ConnectivityManager) ((Supplier) obj).get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) ((Supplier) obj).get()).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.callback);
            return true;
        } catch (RuntimeException e) {
            if (!Log.isLoggable("ConnectivityMonitor", 5)) {
                return false;
            }
            Log.w("ConnectivityMonitor", "Failed to register callback", e);
            return false;
        }
    }

    @Override
    public final void unregister() {
        ((ConnectivityManager) ((Supplier) this.source).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.callback);
    }

    /**
     * Builds a rotation about the Y axis from the x and z parts of the input's third column,
     * normalised onto the XZ plane. For matrix[8]=3 and matrix[10]=4, norm is 5, so
     * result[0]=result[10]=0.8, result[2]=0.6 and result[8]=-0.6. If both parts are 0, every
     * division is 0/0 and yields NaN.
     */
    public static void buildRotationMatrix(float[] result, float[] matrix) {
        Matrix.setIdentityM(result, 0);
        float z = matrix[10];
        float x = matrix[8];
        float norm = (float) Math.sqrt((double) ((x * x) + (z * z)));
        float cos = matrix[10];
        result[0] = cos / norm;
        float sin = matrix[8];
        result[2] = sin / norm;
        result[8] = (-sin) / norm;
        result[10] = cos / norm;
    }

    /**
     * Passes this editor and the flag false to the cache's finishEdit; the entry and written flags
     * come from the cache-editor constructor.
     */
    public final void completeEdit() throws IOException {
        DiskLruCache.finishEdit((DiskLruCache) this.callback, this, false);
    }

    public final File getCacheFile() {
        File file;
        // Locking the cache makes the editor check and flag write atomic with respect to other
        // code synchronized on the same cache.
        synchronized (((DiskLruCache) this.callback)) {
            DiskLruCacheEntry diskLruCacheEntry = (DiskLruCacheEntry) this.owner;
            // Only the entry's current editor may get a file; any other editor gets
            // IllegalStateException.
            if (diskLruCacheEntry.currentEditor == this) {
                if (!diskLruCacheEntry.readable) {
                    ((boolean[]) this.source)[0] = true;
                }
                // Returns the in-progress file for value 0 and creates the cache directory so
                // writing it does not fail on a missing folder.
                file = diskLruCacheEntry.dirtyFiles[0];
                ((DiskLruCache) this.callback).directory.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

    @Override
    public final Object get() {
        // active is true only while createRegistry runs, so a nested get() from inside it throws
        // instead of recursing.
        if (this.active) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.active = true;
        try {
            return PermissionChecker.createRegistry((Glide) this.owner, (List) this.source);
        } finally {
            // Reset in finally so a failed build does not block later calls, and the trace section
            // always closes.
            this.active = false;
            Trace.endSection();
        }
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
        Intrinsics.checkNotNullParameter(bannerErrorInfo, "errorInfo");
        BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.owner;
        bannerAdAdapter.loaded = false;
        AdLoadHandler adLoadHandler = bannerAdAdapter.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState((AdSlot) null, false);
        }
        AdLoaderListener adLoaderListener = (AdLoaderListener) this.source;
        if (adLoaderListener != null) {
            adLoaderListener.onError(ErrorCode.LOADED_ERROR);
        }
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
        // On success the load time is stamped. If active, the listener is told and a new load
        // starts with the stored request, and the handler is not notified. Otherwise the handler
        // gets the adapter and the listener is told.
        BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.owner;
        bannerAdAdapter.loaded = true;
        bannerAdAdapter.loadedAt = System.currentTimeMillis();
        boolean active = this.active;
        Object loaderListener = this.source;
        if (active) {
            AdLoaderListener adLoaderListener = (AdLoaderListener) loaderListener;
            if (adLoaderListener != null) {
                adLoaderListener.onLoaded();
            }
            bannerAdAdapter.load((AdRequest) this.callback);
            return;
        }
        AdLoadHandler adLoadHandler = bannerAdAdapter.loadHandler;
        if (adLoadHandler != null) {
            adLoadHandler.onSlotState(bannerAdAdapter, false);
        }
        AdLoaderListener adLoaderListener2 = (AdLoaderListener) loaderListener;
        if (adLoaderListener2 != null) {
            adLoaderListener2.onLoaded();
        }
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // Same flow as onBannerLoaded. Kind 6 is interstitial and null-checks placementId; any
        // other kind is treated as rewarded without that check.
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) this.owner;
                interstitialAd2.loaded = true;
                interstitialAd2.loadedAt = System.currentTimeMillis();
                boolean active = this.active;
                Object loaderListener = this.source;
                if (active) {
                    AdLoaderListener adLoaderListener = (AdLoaderListener) loaderListener;
                    if (adLoaderListener != null) {
                        adLoaderListener.onLoaded();
                    }
                    interstitialAd2.load((AdRequest) this.callback);
                    return;
                }
                AdLoadHandler adLoadHandler = interstitialAd2.loadHandler;
                if (adLoadHandler != null) {
                    adLoadHandler.onSlotState(interstitialAd2, false);
                }
                AdLoaderListener adLoaderListener2 = (AdLoaderListener) loaderListener;
                if (adLoaderListener2 != null) {
                    adLoaderListener2.onLoaded();
                }
                break;
            default:
                RewardedAd rewardedAd = (RewardedAd) this.owner;
                rewardedAd.loadedAt = System.currentTimeMillis();
                rewardedAd.loaded = true;
                if (this.active) {
                    AdLoaderListener adLoaderListener3 = (AdLoaderListener) this.source;
                    if (adLoaderListener3 != null) {
                        adLoaderListener3.onLoaded();
                    }
                    rewardedAd.load((AdRequest) this.callback);
                    return;
                }
                AdLoadHandler adLoadHandler2 = rewardedAd.loadHandler;
                if (adLoadHandler2 != null) {
                    adLoadHandler2.onSlotState(rewardedAd, false);
                }
                AdLoaderListener adLoaderListener4 = (AdLoaderListener) this.source;
                if (adLoaderListener4 != null) {
                    adLoaderListener4.onLoaded();
                }
                return;
        }
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        // Either branch clears loaded, gives the handler a null slot and sends LOADED_ERROR; only
        // kind 6 null-checks the arguments.
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(placementId, "placementId");
                Intrinsics.checkNotNullParameter(unityAdsLoadError, "error");
                Intrinsics.checkNotNullParameter(message, "message");
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) this.owner;
                interstitialAd2.loaded = false;
                AdLoadHandler adLoadHandler = interstitialAd2.loadHandler;
                if (adLoadHandler != null) {
                    adLoadHandler.onSlotState((AdSlot) null, false);
                }
                AdLoaderListener adLoaderListener = (AdLoaderListener) this.source;
                if (adLoaderListener != null) {
                    adLoaderListener.onError(ErrorCode.LOADED_ERROR);
                    return;
                }
                return;
            default:
                RewardedAd rewardedAd = (RewardedAd) this.owner;
                rewardedAd.loaded = false;
                AdLoadHandler adLoadHandler2 = rewardedAd.loadHandler;
                if (adLoadHandler2 != null) {
                    adLoadHandler2.onSlotState((AdSlot) null, false);
                }
                AdLoaderListener adLoaderListener2 = (AdLoaderListener) this.source;
                if (adLoaderListener2 != null) {
                    adLoaderListener2.onError(ErrorCode.LOADED_ERROR);
                    return;
                }
                return;
        }
    }

}
