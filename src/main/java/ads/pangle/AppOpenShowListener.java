/*
 * Reacts to the display and dismissal of an app-open ad shown by AppOpenAdSlot.load. On display it
 * forwards the event, records the request and empties the slot. When the original request allows
 * it, it then starts a preload through the slot. On dismissal it forwards onAdHide.
 */
package ads.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

import adloading.AdLoadHandler;

public final class AppOpenShowListener implements PAGAppOpenAdInteractionListener {
    public final AdShowedListener showListener;
    public final AppOpenAdSlot slot;
    public final AdRequest request;
    public final Context context;

    public AppOpenShowListener(AdShowedListener showListener, AppOpenAdSlot slot, AdRequest request, Context context) {
        this.showListener = showListener;
        this.slot = slot;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onAdShowed() {
        if (showListener != null) showListener.onAdShowed();
        slot.recordRequest();
        slot.ad = null;
        slot.loaded = false;
        if (request.isAllowLoadNext()) {
            // Because ad was just cleared, onComplete(false, ...) takes its load branch, so a new
            // ad is fetched but not shown.
            AdRequest loadRequest = new AdRequest(new AdRequest.Builder(context));
            slot.onComplete(false, loadRequest);
            AdLoadHandler handler = slot.loadHandler;
            if (handler != null) {
                // true tells the handler that a follow-up load was started; the else branch passes
                // false.
                handler.onSlotState(null, true);
            }
        } else {
            AdLoadHandler handler = slot.loadHandler;
            if (handler != null) {
                handler.onSlotState(null, false);
            }
        }
    }


    @Override public void onAdDismissed() {
        // The ad was closed: the caller goes on from here.
        if (showListener != null) showListener.onAdHide(null);
    }
    @Override public void onAdClicked() { }
}
