/*
 * Handles IMA ad errors for three ad slot types; the int kind decides both how the two stored
 * objects are cast and how the handler reacts. Kinds 0 and 3, and every value outside 0–4, carry
 * an AdRequest. They report LOADED_ERROR to the request's AdShowedListener, clear the slot's
 * loaded flag and discard the current ad break on its AdsManager. Kinds 1, 2 and 4 clear loaded,
 * send onSlotState(null, false) to the slot's AdLoadHandler and report LOADED_ERROR to the
 * AdLoaderListener. The handler keeps no state beyond its three final fields.
 */
package app.ads.primary;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import adloading.AdLoadHandler;

import ads.ima.sdk.InViewAd;
import ads.ima.sdk.OutStreamAd;

import app.ixdabex.AdSlot;


public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
    /**
     * Selects the branch in onAdError and, with it, the concrete types expected in target and
     * payload; if the stored objects don't match the kind, a ClassCastException is thrown when an
     * error arrives.
     */
    public final int kind;
    /**
     * target and payload are typed Object because their roles swap by kind: kind 0 keeps the
     * ImaAdStream in target and the AdRequest in payload, while kind 2 keeps the AdLoaderListener
     * in target and the OutStreamAd in payload.
     */
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind at 1, the loading branch for an ImaAdStream; payload may be null, and onAdError
     * checks for that before calling it.
     */
    public AdErrorHandler(ImaAdStream target, AdLoaderListener payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
    public final void onAdError(AdErrorEvent adErrorEvent) {
        int i10 = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (i10) {
            case 0:
                AdRequest adRequest = (AdRequest) payload;
                ImaAdStream imaAdStream = (ImaAdStream) target;
                h_2.h(adRequest, "$request");
                h_2.h(imaAdStream, "this$0");
                AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                if (adShowedListener != null) {
                    adShowedListener.onError(ErrorCode.LOADED_ERROR);
                }
                // Cleared whether or not an AdsManager was ever set, since the null check below
                // only guards the discard.
                imaAdStream.loaded = false;
                AdsManager adsManager = imaAdStream.adsManager;
                if (adsManager != null) {
                    adsManager.discardAdBreak();
                }
                break;
            case 1:
                // The ImaAdStream is handled through its AdSlot type, which carries the loaded
                // flag and loadHandler used here and in kinds 2 and 4.
                AdSlot adSlot = (ImaAdStream) target;
                AdLoaderListener adLoaderListener = (AdLoaderListener) payload;
                h_2.h(adSlot, "this$0");
                adSlot.loaded = false;
                AdLoadHandler adLoadHandler = adSlot.loadHandler;
                if (adLoadHandler != null) {
                    adLoadHandler.onSlotState(null, false);
                }
                if (adLoaderListener != null) {
                    adLoaderListener.onError(ErrorCode.LOADED_ERROR);
                }
                break;
            case 2:
                // Unlike kind 1, this branch notifies the loader listener before the load handler.
                AdSlot adSlot2 = (OutStreamAd) payload;
                AdLoaderListener adLoaderListener2 = (AdLoaderListener) target;
                h_2.h(adSlot2, "this$0");
                adSlot2.loaded = false;
                if (adLoaderListener2 != null) {
                    adLoaderListener2.onError(ErrorCode.LOADED_ERROR);
                }
                AdLoadHandler adLoadHandler2 = adSlot2.loadHandler;
                if (adLoadHandler2 != null) {
                    adLoadHandler2.onSlotState(null, false);
                }
                break;
            case 3:
                AdRequest adRequest2 = (AdRequest) payload;
                OutStreamAd outStreamAd = (OutStreamAd) target;
                h_2.h(adRequest2, "$request");
                h_2.h(outStreamAd, "this$0");
                AdShowedListener adShowedListener2 = adRequest2.getAdShowedListener();
                if (adShowedListener2 != null) {
                    adShowedListener2.onError(ErrorCode.LOADED_ERROR);
                }
                outStreamAd.loaded = false;
                AdsManager adsManager2 = outStreamAd.adsManager;
                if (adsManager2 != null) {
                    adsManager2.discardAdBreak();
                }
                break;
            case 4:
                AdSlot adSlot3 = (InViewAd) payload;
                AdLoaderListener adLoaderListener3 = (AdLoaderListener) target;
                h_2.h(adSlot3, "this$0");
                adSlot3.loaded = false;
                AdLoadHandler adLoadHandler3 = adSlot3.loadHandler;
                if (adLoadHandler3 != null) {
                    adLoadHandler3.onSlotState(null, false);
                }
                if (adLoaderListener3 != null) {
                    adLoaderListener3.onError(ErrorCode.LOADED_ERROR);
                }
                break;
            // Reached by kind 5 and any other value outside 0–4; besides doing what kinds 0 and 3
            // do, it also sends onSlotState(null, false) to the InViewAd's load handler.
            default:
                AdRequest adRequest3 = (AdRequest) payload;
                InViewAd inViewAd = (InViewAd) target;
                h_2.h(adRequest3, "$request");
                h_2.h(inViewAd, "this$0");
                AdShowedListener adShowedListener3 = adRequest3.getAdShowedListener();
                if (adShowedListener3 != null) {
                    adShowedListener3.onError(ErrorCode.LOADED_ERROR);
                }
                inViewAd.loaded = false;
                AdsManager adsManager3 = inViewAd.adsManager;
                if (adsManager3 != null) {
                    adsManager3.discardAdBreak();
                }
                AdLoadHandler adLoadHandler4 = inViewAd.loadHandler;
                if (adLoadHandler4 != null) {
                    adLoadHandler4.onSlotState(null, false);
                }
                break;
        }
    }

    /**
     * The arguments come in the order payload, kind, target, which is not the field order; callers
     * must pair the objects with the kind exactly as onAdError casts them.
     */
    public AdErrorHandler(Object payload, int i10, Object target) {
        this.kind = i10;
        this.payload = payload;
        this.target = target;
    }
}
