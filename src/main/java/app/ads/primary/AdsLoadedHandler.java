/*
 * Finishes IMA ad loading for one of three slot types once the AdsLoader delivers an AdsManager.
 * The kind picks the owner's type: 0 an ImaAdStream, 1 an OutStreamAd, any other value an
 * InViewAd. Each branch stores the manager on the owner, where AdErrorHandler later reads it to
 * discard an ad break. It then registers an ImaAdErrorListener and an ImaAdEventListener built
 * with the matching index, and initializes the manager with default rendering settings.
 */
package app.ads.primary;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;

import ads.ima.sdk.InViewAd;
import ads.ima.sdk.OutStreamAd;

import app.ixdabex.AdSlot;


public final class AdsLoadedHandler implements AdsLoader.AdsLoadedListener {
    /**
     * Must match the runtime type of owner, since each branch casts it; kind 1 with an InViewAd
     * owner, for example, throws ClassCastException.
     */
    public final int kind;
    public final AdSlot owner;
    public final AdRequest request;
    /**
     * Passed unchanged into the ImaAdEventListener of whichever branch runs.
     */
    public final boolean flag;
    public final AdLoaderListener loaderListener;

    /**
     * Stores the five values for the single onAdsManagerLoaded callback; none of them is checked
     * here.
     */
    public  AdsLoadedHandler(int i10, AdSlot adSlot, AdRequest adRequest, AdLoaderListener adLoaderListener, boolean z10) {
        this.kind = i10;
        this.owner = adSlot;
        this.request = adRequest;
        this.flag = z10;
        this.loaderListener = adLoaderListener;
    }

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        switch (this.kind) {
            case 0:
                ImaAdStream ia = (ImaAdStream) this.owner;
                h_2.h(ia, "this$0");
                AdRequest req = this.request;
                h_2.h(req, "$request");
                AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
                // Saved on the stream so that AdErrorHandler can later call discardAdBreak through
                // its adsManager field.
                ia.adsManager = adsManager;
                // The trailing index 0 here, and 1 and 2 in the other branches, follow the same
                // ImaAdStream, OutStreamAd, InViewAd order as this handler's kinds.
                adsManager.addAdErrorListener(new ImaAdErrorListener(adsManager, req, ia, 0));
                boolean bl = this.flag;
                AdLoaderListener adLoaderListener = this.loaderListener;
                adsManager.addAdEventListener(new ImaAdEventListener(0, ia, req, adLoaderListener, bl));
                // init() runs only after both listeners are registered, using a fresh default
                // AdsRenderingSettings from the factory singleton.
                ImaSdkFactory imaSdkFactoryInvoke = ImaSdkFactory.getInstance();
                AdsRenderingSettings objCreateAdsRenderingSettings = imaSdkFactoryInvoke.createAdsRenderingSettings();
                adsManager.init(objCreateAdsRenderingSettings);
                break;
            case 1:
                OutStreamAd outStreamAd = (OutStreamAd) this.owner;
                h_2.h(outStreamAd, "this$0");
                AdRequest adRequest2 = this.request;
                h_2.h(adRequest2, "$request");
                AdsManager adsManager2 = adsManagerLoadedEvent.getAdsManager();
                outStreamAd.adsManager = adsManager2;
                adsManager2.addAdErrorListener(new ImaAdErrorListener(adsManager2, adRequest2, outStreamAd, 1));
                boolean z11 = this.flag;
                AdLoaderListener adLoaderListener2 = this.loaderListener;
                adsManager2.addAdEventListener(new ImaAdEventListener(1, outStreamAd, adRequest2, adLoaderListener2, z11));
                ImaSdkFactory imaSdkFactoryInvoke2 = ImaSdkFactory.getInstance();
                AdsRenderingSettings objCreateAdsRenderingSettings2 = imaSdkFactoryInvoke2.createAdsRenderingSettings();
                adsManager2.init(objCreateAdsRenderingSettings2);
                break;
            // Any kind other than 0 or 1 lands here, so the owner must be an InViewAd.
            default:
                InViewAd inViewAd = (InViewAd) this.owner;
                h_2.h(inViewAd, "this$0");
                AdRequest adRequest3 = this.request;
                h_2.h(adRequest3, "$request");
                AdsManager adsManager3 = adsManagerLoadedEvent.getAdsManager();
                inViewAd.adsManager = adsManager3;
                adsManager3.addAdErrorListener(new ImaAdErrorListener(adsManager3, adRequest3, inViewAd, 2));
                boolean z12 = this.flag;
                AdLoaderListener adLoaderListener3 = this.loaderListener;
                adsManager3.addAdEventListener(new ImaAdEventListener(2, inViewAd, adRequest3, adLoaderListener3, z12));
                ImaSdkFactory imaSdkFactoryInvoke3 = ImaSdkFactory.getInstance();
                AdsRenderingSettings objCreateAdsRenderingSettings3 = imaSdkFactoryInvoke3.createAdsRenderingSettings();
                adsManager3.init(objCreateAdsRenderingSettings3);
                break;
        }
    }
}
