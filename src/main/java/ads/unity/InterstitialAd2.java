/*
 * Drives a Unity Ads interstitial placement through a TimedAdSlot. onComplete loads the placement,
 * or only reports it ready when the slot already counts as loaded, and load displays it with
 * UnityAds.show. Load results return through the object passed to UnityAds.load, and show events
 * return through InterstitialShowListener, which clears loaded and can call onComplete again to
 * fetch the next ad. Each instance joins the shared INSTANCES map on construction.
 */
package ads.unity;

import core.ViewFinder;

import app.ixdabex.TimedAdSlot;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.m_2;
import com.unity3d.ads.UnityAds;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAd2 extends TimedAdSlot {
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public InterstitialAd2(String id) {
        // The middle argument works out to 300000 (5 × 60 × 1000) and is handed to TimedAdSlot
        // unchanged.
        super(id, 5L * 60 * 1000, 2);
        Intrinsics.checkNotNullParameter(id, "id");
        addGateListener(INSTANCES);
    }

    @Override
    public void load(AdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Context context =  request.getContext();
        AdShowedListener listener = request.getAdShowedListener();
        // Display needs the slot's shouldLoad check to pass and an Activity, since UnityAds.show
        // takes one; any other case reaches the show listener as SHOW_ERROR.
        if (shouldLoad()) {
            if (context instanceof Activity) {
                UnityAds.show((Activity)context,
                        id,
                        new InterstitialShowListener(this, listener, request ,context));
            } else {
                if (listener != null) {
                    listener.onError(ErrorCode.SHOW_ERROR);
                }

            }
        } else {
            if (listener != null) {
                listener.onError(ErrorCode.SHOW_ERROR);
            }

        }
    }

    @Override
    public void onComplete(boolean allowShowAfterLoad, AdRequest request) {
        Context context = request.getContext();
        AdLoaderListener loaderListener = request.getAdLoaderListener();
        // A slot that passes shouldShow and is already marked loaded skips loading: with
        // allowShowAfterLoad the listener hears onLoaded and the ad is shown at once, otherwise
        // only onLoaded is sent.
        if (shouldShow() && loaded) {
            if (allowShowAfterLoad) {
                if (loaderListener != null) {
                    loaderListener.onLoaded();
                }

                load(request);
            } else if (loaderListener != null) {
                loaderListener.onLoaded();
            }

        } else {
            if (context instanceof Activity) {
                // Cleared before UnityAds.load so the slot is not treated as loaded while the
                // request is pending; in debug builds a fixed placement name replaces id.
                loaded = false;
                String unityAdId = ViewFinder.debugEnabled ? "Interstitial_Android" : id;
                UnityAds.load(unityAdId,
                        new m_2(6, this, request, loaderListener, allowShowAfterLoad));
            } else {
                if (loaderListener != null) {
                    loaderListener.onError(ErrorCode.LOADED_ERROR);
                }

            }
        }
    }
}
