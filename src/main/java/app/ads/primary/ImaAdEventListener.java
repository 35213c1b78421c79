/*
 * Reacts to IMA ad events for one of three slot kinds, chosen by type: ImaAdStream for 0,
 * OutStreamAd for 1, and InViewAd otherwise. Every event except AD_PROGRESS is logged, and only
 * LOADED changes state by setting the owner's loaded flag. When startOnLoad is set, LOADED shows
 * the ad at once: it notifies the AdLoaderListener and calls the owner's load with the stored
 * request. Otherwise it hands the slot to the owner's AdLoadHandler and then notifies the
 * AdLoaderListener. This mirrors the split that ImaAdStream.onComplete makes when its slot is
 * already ready.
 */
package app.ads.primary;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.ixdabex.AdSlot;

import ads.ima.sdk.InViewAd;
import ads.ima.sdk.OutStreamAd;

import adloading.AdLoadHandler;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;

public final class ImaAdEventListener implements AdEvent.AdEventListener {
    // Selects the kind of ad slot this listener serves
    public final int type;

    public final AdSlot owner;

    public final AdRequest request;

    /**
     * May be null; every call on it is guarded.
     */
    public final AdLoaderListener adListener;

    // When set, the ad is shown right after it has loaded
    public final boolean startOnLoad;

    /**
     * Unlike ImaAdErrorListener, type comes first here. The owner must match type, because
     * onAdEvent casts it without a check.
     */
    public ImaAdEventListener(int i, AdSlot adSlot, AdRequest adRequest, AdLoaderListener adLoaderListener, boolean z) {
        this.type = i;
        this.owner = adSlot;
        this.startOnLoad = z;
        this.adListener = adLoaderListener;
        this.request = adRequest;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public final void onAdEvent(AdEvent adEvent) {
        switch (this.type) {
            case 0:
                ImaAdStream imaAdStream = (ImaAdStream) this.owner;
                x8.h_2.h(imaAdStream, "this$0");
                AdRequest adRequest = this.request;
                x8.h_2.h(adRequest, "$request");
                // AD_PROGRESS is left out of the log so the repeated progress events during
                // playback do not flood it.
                if (adEvent.getType() != AdEvent.AdEventType.AD_PROGRESS) {
                    StringBuilder sb = new StringBuilder("Event: ");
                    sb.append(adEvent.getType());
                    Log.i("IMAInStream", sb.toString());
                }
                AdEvent.AdEventType type = adEvent.getType();
                // A null event type skips the switch and returns with no state change.
                if (type != null) {
                    switch (type) {
                        case AD_PROGRESS:
                            break;
                        case LOADED:
                            // This must be set before load, because ImaAdStream.load refuses to
                            // show the ad and reports LOADED_ERROR while loaded is false.
                            imaAdStream.loaded = true;
                            if (this.startOnLoad) {
                                AdLoaderListener adLoaderListener = this.adListener;
                                if (adLoaderListener != null) {
                                    // onLoaded fires before load, so the loader listener hears of
                                    // the loaded ad before the view is attached and playback
                                    // starts.
                                    adLoaderListener.onLoaded();
                                }
                                // For ImaAdStream, load also needs a non-null view on the request;
                                // without one it reports NO_VIEW_TO_ATTACH to the
                                // AdShowedListener.
                                imaAdStream.load(adRequest);
                                break;
                            } else {
                                AdLoadHandler adLoadHandler = imaAdStream.loadHandler;
                                if (adLoadHandler != null) {
                                    // Passes the slot itself with false, whereas the error path
                                    // passes null, so the handler receives the loaded slot.
                                    adLoadHandler.onSlotState(imaAdStream, false);
                                }
                                AdLoaderListener adLoaderListener2 = this.adListener;
                                if (adLoaderListener2 != null) {
                                    adLoaderListener2.onLoaded();
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 1:
                // Same flow as the ImaAdStream branch, using the cast owner's own loaded flag,
                // loadHandler and load method.
                OutStreamAd outStreamAd = (OutStreamAd) this.owner;
                x8.h_2.h(outStreamAd, "this$0");
                AdRequest adRequest2 = this.request;
                x8.h_2.h(adRequest2, "$request");
                if (adEvent.getType() != AdEvent.AdEventType.AD_PROGRESS) {
                    StringBuilder sb2 = new StringBuilder("Event: ");
                    sb2.append(adEvent.getType());
                    Log.i("IMAInStream", sb2.toString());
                }
                AdEvent.AdEventType type2 = adEvent.getType();
                if (type2 != null) {
                    switch (type2) {
                        case AD_PROGRESS:
                            break;
                        case LOADED:
                            outStreamAd.loaded = true;
                            if (this.startOnLoad) {
                                AdLoaderListener adLoaderListener3 = this.adListener;
                                if (adLoaderListener3 != null) {
                                    adLoaderListener3.onLoaded();
                                }
                                outStreamAd.load(adRequest2);
                                break;
                            } else {
                                AdLoadHandler adLoadHandler2 = outStreamAd.loadHandler;
                                if (adLoadHandler2 != null) {
                                    adLoadHandler2.onSlotState(outStreamAd, false);
                                }
                                AdLoaderListener adLoaderListener4 = this.adListener;
                                if (adLoaderListener4 != null) {
                                    adLoaderListener4.onLoaded();
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            default:
                // Same flow again for InViewAd, which is also the fallback for any type other than
                // 0 or 1.
                InViewAd inViewAd = (InViewAd) this.owner;
                x8.h_2.h(inViewAd, "this$0");
                AdRequest adRequest3 = this.request;
                x8.h_2.h(adRequest3, "$request");
                if (adEvent.getType() != AdEvent.AdEventType.AD_PROGRESS) {
                    StringBuilder sb3 = new StringBuilder("Event: ");
                    sb3.append(adEvent.getType());
                    Log.i("IMAInStream", sb3.toString());
                }
                AdEvent.AdEventType type3 = adEvent.getType();
                if (type3 != null) {
                    switch (type3) {
                        case AD_PROGRESS:
                            break;
                        case LOADED:
                            inViewAd.loaded = true;
                            if (this.startOnLoad) {
                                AdLoaderListener adLoaderListener5 = this.adListener;
                                if (adLoaderListener5 != null) {
                                    adLoaderListener5.onLoaded();
                                }
                                inViewAd.load(adRequest3);
                                break;
                            } else {
                                AdLoadHandler adLoadHandler3 = inViewAd.loadHandler;
                                if (adLoadHandler3 != null) {
                                    adLoadHandler3.onSlotState(inViewAd, false);
                                }
                                AdLoaderListener adLoaderListener6 = this.adListener;
                                if (adLoaderListener6 != null) {
                                    adLoaderListener6.onLoaded();
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }
}
