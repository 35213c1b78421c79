/*
 * Receives Unity Ads show events for one RewardedAd display and relays them to the request's
 * AdShowedListener and the owner's AdLoadHandler. Start, failure and completion each clear the
 * owner's loaded flag; start reports the ad shown and records the request, failure reports
 * SHOW_ERROR, and completion reports the ad hidden before possibly loading the next one. The
 * handler gets a null slot each time, with true only after a completed show that triggers the next
 * load.
 */
package ads.unity;

import adloading.AdLoadHandler;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

public final  class RewardedShowListener implements IUnityAdsShowListener{
    public RewardedShowListener(AdShowedListener listener
            , RewardedAd owner
            , AdRequest request
            , Context context) {
        this.listener = listener;
        this.owner = owner;
        this.request = request;
        this.context = context;
    }

    public final AdShowedListener  listener;
    public final RewardedAd owner;
    public final AdRequest request;
    public final Context context;

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        System.currentTimeMillis();
        owner.loaded = false;
        AdShowedListener showListener = listener;
        if (showListener != null) {
            // onAdHide is sent with a null reward model whatever the completion state.
            showListener.onAdHide((io.weldero.mobile.ads.model.RewardModel) null);
        }

        // Unlike the interstitial listener this runs after onAdHide; the new request from the same
        // context goes through onComplete with allowShowAfterLoad false, so the next ad is loaded
        // or reported ready but not shown by this call.
        if (request.isAllowLoadNext()) {
            AdRequest r = new AdRequest(new AdRequest.Builder(context));
            owner.onComplete(false, r);
            AdLoadHandler handler =  owner.loadHandler;
            if (handler != null) {
                handler.onSlotState((RewardedAd)null, true);
            }
        }

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AdShowedListener showListener = listener;
        if (showListener != null) {
            showListener.onError(ErrorCode.SHOW_ERROR);
        }

        AdLoadHandler handler =  owner.loadHandler;
        if (handler != null) {
            handler.onSlotState((RewardedAd)null, false);
        }

        owner.loaded = false;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AdShowedListener showListener = listener;
        if (showListener != null) {
            showListener.onAdShowed();
        }

        owner.recordRequest();
        AdLoadHandler handler = owner.loadHandler;
        if (handler != null) {
            handler.onSlotState((RewardedAd)null, false);
        }

        owner.loaded =  false;
    }
}
