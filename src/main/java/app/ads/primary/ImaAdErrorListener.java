/*
 * Handles an ad error from the IMA SDK for one of three slot kinds, chosen by type: ImaAdStream
 * for 0, OutStreamAd for 1, and InViewAd for any other value. Each branch logs the error message
 * and the universal ad IDs of the current ad. It then reports LOADED_ERROR to the request's
 * AdShowedListener, clears the owner's loaded flag, and reports a null slot to the owner's
 * AdLoadHandler. Finally it discards the current ad break through the AdsManager the listener was
 * built with.
 */
package app.ads.primary;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import app.ixdabex.AdSlot;

import ads.ima.sdk.InViewAd;
import ads.ima.sdk.OutStreamAd;

import adloading.AdLoadHandler;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.Arrays;

public final class ImaAdErrorListener implements AdErrorEvent.AdErrorListener {
    // Selects the kind of ad slot this listener serves
    public final int type;

    public final AdsManager adsManager;

    public final AdRequest request;

    public final AdSlot owner;

    /**
     * The owner must be the class that matches type, because onAdError casts it without a check;
     * for example, type 1 with an ImaAdStream owner ends in a ClassCastException.
     */
    public ImaAdErrorListener(AdsManager adsManager, AdRequest adRequest, AdSlot adSlot, int i) {
        this.type = i;
        this.adsManager = adsManager;
        this.request = adRequest;
        this.owner = adSlot;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
    public final void onAdError(AdErrorEvent adErrorEvent) {
        switch (this.type) {
            case 0:
                ImaAdStream imaAdStream = (ImaAdStream) this.owner;
                AdRequest adRequest = this.request;
                x8.h_2.h(adRequest, "$request");
                x8.h_2.h(imaAdStream, "this$0");
                Log.e("IMAInStream", "Ad Error: " + adErrorEvent.getError().getMessage());
                // With no current ad the IDs are logged as "[]"; otherwise Arrays.toString renders
                // the universal ad ID array in brackets, so the log line works in both cases.
                String arrays = this.adsManager.getCurrentAd() == null ? "[]" : Arrays.toString(this.adsManager.getCurrentAd().getUniversalAdIds());
                x8.h_2.g(arrays, "toString(this)");
                Log.i("IMAInStream", "Discarding the current ad break with universal ad Ids: ".concat(arrays));
                // The showed listener is optional; with none set, the failure reaches the caller
                // only through the load handler below.
                AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                if (adShowedListener != null) {
                    adShowedListener.onError(ErrorCode.LOADED_ERROR);
                }
                // Clearing loaded makes ImaAdStream.isReady false, so a later load call reports
                // LOADED_ERROR and onComplete builds a new loader instead of reusing this one.
                imaAdStream.loaded = false;
                AdLoadHandler adLoadHandler = imaAdStream.loadHandler;
                if (adLoadHandler != null) {
                    // Passes null rather than the slot, unlike the LOADED path in
                    // ImaAdEventListener, which passes the slot itself.
                    adLoadHandler.onSlotState(null, false);
                }
                this.adsManager.discardAdBreak();
                return;
            case 1:
                OutStreamAd outStreamAd = (OutStreamAd) this.owner;
                AdRequest adRequest2 = this.request;
                x8.h_2.h(adRequest2, "$request");
                x8.h_2.h(outStreamAd, "this$0");
                Log.e("IMAInStream", "Ad Error: " + adErrorEvent.getError().getMessage());
                String arrays2 = this.adsManager.getCurrentAd() == null ? "[]" : Arrays.toString(this.adsManager.getCurrentAd().getUniversalAdIds());
                x8.h_2.g(arrays2, "toString(this)");
                Log.i("IMAInStream", "Discarding the current ad break with universal ad Ids: ".concat(arrays2));
                AdShowedListener adShowedListener2 = adRequest2.getAdShowedListener();
                if (adShowedListener2 != null) {
                    adShowedListener2.onError(ErrorCode.LOADED_ERROR);
                }
                outStreamAd.loaded = false;
                AdLoadHandler adLoadHandler2 = outStreamAd.loadHandler;
                if (adLoadHandler2 != null) {
                    adLoadHandler2.onSlotState(null, false);
                }
                this.adsManager.discardAdBreak();
                return;
            default:
                InViewAd inViewAd = (InViewAd) this.owner;
                AdRequest adRequest3 = this.request;
                x8.h_2.h(adRequest3, "$request");
                x8.h_2.h(inViewAd, "this$0");
                Log.e("IMAInStream", "Ad Error: " + adErrorEvent.getError().getMessage());
                String arrays3 = this.adsManager.getCurrentAd() == null ? "[]" : Arrays.toString(this.adsManager.getCurrentAd().getUniversalAdIds());
                x8.h_2.g(arrays3, "toString(this)");
                Log.i("IMAInStream", "Discarding the current ad break with universal ad Ids: ".concat(arrays3));
                AdShowedListener adShowedListener3 = adRequest3.getAdShowedListener();
                if (adShowedListener3 != null) {
                    adShowedListener3.onError(ErrorCode.LOADED_ERROR);
                }
                // In this branch the ad break is discarded before the load handler hears of the
                // failure, while the other two branches discard it afterwards.
                inViewAd.loaded = false;
                this.adsManager.discardAdBreak();
                AdLoadHandler adLoadHandler3 = inViewAd.loadHandler;
                if (adLoadHandler3 != null) {
                    adLoadHandler3.onSlotState(null, false);
                    return;
                }
                return;
        }
    }
}
