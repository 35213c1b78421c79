/*
 * Receives Unity Ads show events for one InterstitialAd2 display and relays them to the request's
 * AdShowedListener and the owner's AdLoadHandler. Start clears the owner's loaded flag, reports
 * the ad shown and records the request; failure reports SHOW_ERROR; completion can start loading
 * the next ad before reporting the ad hidden. The handler always gets a null slot, with true only
 * after a completed show that triggers the next load.
 */
package ads.unity;

import adloading.AdLoadHandler;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowListener implements IUnityAdsShowListener {

    public final InterstitialAd2 owner;
    public final AdShowedListener showListener;
    public final AdRequest request;
    public final Context context;

    public InterstitialShowListener(InterstitialAd2 owner
            , AdShowedListener listener
            , AdRequest request
            , Context context) {
        this.owner = owner;
        this.showListener = listener;
        this.request = request;
        this.context = context;
    }


    @Override
    public void onUnityAdsShowClick(String placementId) {
        // Clicks only have their placement id checked; nothing is forwarded.
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(state, "state");
        // A new request from the same context goes to onComplete with allowShowAfterLoad false, so
        // the next ad is fetched but not shown; because onUnityAdsShowStart cleared loaded,
        // onComplete normally takes its UnityAds.load branch when the context is an Activity.
        if (request.isAllowLoadNext()) {
            AdRequest request2 = new AdRequest(new AdRequest.Builder(context));
            owner.onComplete(false, request2);
            AdLoadHandler handler = owner.loadHandler;
            if (handler != null) {
                handler.onSlotState((InterstitialAd2)null, true);
            }
        }
        // The ad was closed: the caller goes on from here.
        if (showListener != null) {
            showListener.onAdHide(null);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState((InterstitialAd2)null, false);
        }

        AdShowedListener listener = this.showListener;
        if (listener != null) {
            listener.onError(ErrorCode.SHOW_ERROR);
        }
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        // Cleared as display begins, so a later onComplete starts a fresh load instead of
        // reporting the used ad as ready.
        owner.loaded = false;
        AdShowedListener listener = showListener;
        if (listener != null) {
            listener.onAdShowed();
        }

        owner.recordRequest();
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState((InterstitialAd2)null, false);
        }

    }
}
