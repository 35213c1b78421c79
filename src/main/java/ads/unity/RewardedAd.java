/*
 * Drives a Unity Ads rewarded placement through a TimedAdSlot with the same split as the
 * interstitial slot: onComplete loads or reports readiness, load displays the ad with default
 * UnityAdsShowOptions, and RewardedShowListener handles show events. Here readiness is judged by
 * shouldShow alone and loading needs no Activity. Instances register with the shared INSTANCES map
 * on construction.
 */
package ads.unity;

import core.ViewFinder;

import app.ixdabex.TimedAdSlot;

import adloading.AdLoadHandler;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.m_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAd extends TimedAdSlot {
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public RewardedAd(String id) {
        super(id, 2);
        Intrinsics.checkNotNullParameter(id, "id");
        addGateListener(INSTANCES);
    }

    @Override
    public void load(AdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Context context = request.getContext();
        AdShowedListener listener = request.getAdShowedListener();
        // Display needs both shouldLoad and shouldShow to pass and an Activity context; otherwise
        // the show listener gets SHOW_ERROR and nothing appears.
        if (shouldLoad() && shouldShow()) {
            if (context instanceof Activity) {
                UnityAds.show((Activity)context, id, new UnityAdsShowOptions(),
                        new RewardedShowListener(listener, this, request,context));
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
        AdLoaderListener loaderListener = request.getAdLoaderListener();
        if (shouldShow()) {
            if (allowShowAfterLoad) {
                if (loaderListener != null) {
                    loaderListener.onLoaded();
                }

                load(request);
            } else {
                // Without auto-show, the handler hears about this slot with false before the
                // loader listener gets onLoaded.
                AdLoadHandler handler =  loadHandler;
                if (handler != null) {
                    handler.onSlotState((RewardedAd)this, false);
                }

                if (loaderListener != null) {
                    loaderListener.onLoaded();
                }
            }

        } else {
            // In debug builds the fixed placement name replaces id; the load path does not require
            // an Activity.
            String unityAdId = ViewFinder.debugEnabled ? "Rewarded_Android" : id;
            UnityAds.load(unityAdId,
                    new m_2(7,this, request, loaderListener, allowShowAfterLoad));
        }
    }
}
