/*
 * Routes one ad request to a slot object chosen by this launcher's network, format and id.
 * dispatch either hands the request to a preset AdSlot held in callback, or builds a fresh slot
 * for the network and format pair, gives it the launcher's shared AdLoadHandler and calls
 * onComplete with the show flag. Pairs with no slot are answered with
 * ErrorCode.NOT_SUPPORT_AD_FORMAT, on the showed listener when showing and on the loader listener
 * when loading. equals and hashCode key a launcher on network, id and format only, so equal
 * triples collapse to one entry in maps and sets.
 */
package app.ads2;

import app.ixdabex.AdSlot;

import ads.mediation.adapters.InterstitialAdAdapter;
import ads.mediation.adapters.MaxAppOpenWrapper;
import ads.mediation.adapters.MaxNativeAdWrapper;
import ads.mediation.adapters.MaxRewardedWrapper;

import adloading.AdLoadHandler;

import ads.pangle.AppOpenAdSlot;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.IMARequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.LinkedHashMap;
import java.util.Objects;

import ads.nativeads.BannerAdHolder;
import ads.nativeads.InterstitialAdHolder;
import ads.nativeads.NativeAdLoader;
import ads.nativeads.InterstitialAd2;
import ads.nativeads.RewardedAd;

import app.ads.primary.ImaAdStream;

import ads.ima.sdk.InViewAd;
import ads.ima.sdk.OutStreamAd;

import ads.InterstitialAdSlot;
import ads.RewardedAdSlot;
import ads.NativeAdSlot;


import kotlin.jvm.internal.Intrinsics;

public final class AdLauncher {
    /**
     * Created once per launcher and given as loadHandler to every slot that dispatch builds. All
     * slots of this launcher, for loads and shows alike, therefore report through this one handler
     * instance rather than each getting its own.
     */
    public final AdLoadHandler adListener;
    public final AdFormat adType;
    public final NetworkType adNetwork;
    /**
     * When non-null, dispatch skips all routing and talks to this slot directly. The routing paths
     * below never write this field, so it stays null unless other code assigns it.
     */
    public AdSlot callback;
    public final String id;
    public boolean loading;
    public AdRequest request;

    /**
     * The three identity fields are assigned before the handler is built, so AdLoadHandler already
     * receives a launcher whose network, format and id are in place.
     */
    public AdLauncher(NetworkType adNetwork, AdFormat adType, String id) {
        this.adNetwork = adNetwork;
        this.adType = adType;
        this.id = id;
        this.adListener = new AdLoadHandler(this);
    }

    /**
     * Equality rests only on network, id and format; callback, loading, request and the handler
     * are ignored. Two launchers built from the same triple compare equal even when only one holds
     * a slot. The enums compare by identity, and Intrinsics.areEqual lets a null id match only
     * another null id.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof AdLauncher) {
            AdLauncher adLauncher = (AdLauncher) obj;
            if (adLauncher.adNetwork == this.adNetwork && Intrinsics.areEqual(adLauncher.id, this.id) && adLauncher.adType == this.adType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes exactly the three fields that equals compares, so equal launchers land in the same
     * bucket; Objects.hash accepts a null id. Changing one of the two methods without the other
     * breaks lookups in hash-based collections.
     */
    public final int hashCode() {
        return Objects.hash(this.adNetwork, this.id, this.adType);
    }

    /**
     * With show true the request is displayed, otherwise it is loaded. The method returns nothing:
     * the outcome reaches the caller only through the chosen slot or through the request's
     * listeners, and every branch ends in its own return, so no two paths run for one call.
     */
    public final void dispatch(boolean show, AdRequest adRequest) {
        // A preset slot takes priority over routing. Here a show maps to load and a load maps to
        // onComplete(false), whereas routed slots receive onComplete with the flag itself. The
        // shared handler is not attached to the preset slot.
        AdSlot adSlot = this.callback;
        if (adSlot != null) {
            if (show) {
                adSlot.load(adRequest);
                return;
            } else {
                adSlot.onComplete(false, adRequest);
                return;
            }
        }
        NetworkType adNetwork = this.adNetwork;
        AdFormat adType = this.adType;
        AdLoadHandler adLoadHandler = this.adListener;
        String str = this.id;
        // The show half below reports unsupported pairs only to AdShowedListener, and the load
        // half after else only to AdLoaderListener. Both halves pick the same slot class for every
        // network and format pair, so a new pair or a changed slot must be added to both halves to
        // keep loading and showing consistent.
        if (show) {
            // Routing is by enum ordinal, so the order of the NetworkType and AdFormat constants is
            // part of this contract. Inserting or reordering a constant sends requests to a
            // different loader without any error. Network ordinal 2 is accepted by no branch and
            // always ends as unsupported.
            switch (adNetwork.ordinal()) {
                // Network 0 has no slot for any format. Formats 0 and 4 first demand a non-null id
                // and then report NOT_SUPPORT_AD_FORMAT exactly like every other format, so a
                // request on this network ends in an error callback or, when the request carries
                // no listener, in silence.
                case 0:
                    int ordinal = adType.ordinal();
                    if (ordinal != 0 && ordinal != 4) {
                        AdShowedListener adShowedListener = adRequest.getAdShowedListener();
                        if (adShowedListener != null) {
                            adShowedListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            return;
                        }
                        return;
                    } else {
                        // checkNotNullParameter throws for a null id, so with formats 0 and 4 a
                        // launcher built without an id fails here with an exception instead of
                        // reaching the listener call below.
                        Intrinsics.checkNotNullParameter(str, "id");
                        new LinkedHashMap();
                        // No slot serves this network here, so the caller hears it.
                        if (show ? adRequest.getAdShowedListener() != null : adRequest.getAdLoaderListener() != null) {
                            if (show) {
                                adRequest.getAdShowedListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            } else {
                                adRequest.getAdLoaderListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                        }
                        return;
                    }
                // Network 1 rejects every request without looking at the format at all.
                case 1:
                    AdShowedListener adShowedListener2 = adRequest.getAdShowedListener();
                    if (adShowedListener2 != null) {
                        adShowedListener2.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                        return;
                    }
                    return;
                // Network 2 builds one new holder per call for formats 0, 1, 3, 4 and 5; format 2
                // and any ordinal above 5 fall to default. For example, network 2 with format 3
                // creates a NativeAdLoader for this id, attaches the handler and starts it with
                // onComplete(true).
                case 2:
                    switch (adType.ordinal()) {
                        case 0:
                            InterstitialAdHolder interstitialAdHolder = new InterstitialAdHolder(str);
                            // The handler is assigned before onComplete so it is already in place
                            // when the slot starts; every branch below keeps the same order.
                            // AdLauncher keeps no reference to the slot it creates, so a later
                            // dispatch always builds a new one.
                            interstitialAdHolder.loadHandler = adLoadHandler;
                            interstitialAdHolder.onComplete(true, adRequest);
                            return;
                        case 1:
                            RewardedAd rewardedAd = new RewardedAd(str);
                            rewardedAd.loadHandler = adLoadHandler;
                            rewardedAd.onComplete(true, adRequest);
                            return;
                        case 3:
                            NativeAdLoader nativeAdLoader = new NativeAdLoader(str);
                            nativeAdLoader.loadHandler = adLoadHandler;
                            nativeAdLoader.onComplete(true, adRequest);
                            return;
                        case 4:
                            InterstitialAd2 interstitialAd = new InterstitialAd2(str);
                            interstitialAd.loadHandler = adLoadHandler;
                            interstitialAd.onComplete(true, adRequest);
                            return;
                        case 5:
                            BannerAdHolder bannerAdHolder = new BannerAdHolder(str);
                            bannerAdHolder.loadHandler = adLoadHandler;
                            bannerAdHolder.onComplete(true, adRequest);
                            return;
                        // Unsupported format for this network. When the request carries no showed
                        // listener, the call ends without any report and without an exception.
                        default:
                            AdShowedListener adShowedListener3 = adRequest.getAdShowedListener();
                            if (adShowedListener3 != null) {
                                adShowedListener3.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                return;
                            }
                            return;
                    }
                // Network 3 serves formats 0, 1, 3 and 5. Unlike network 2 it has no slot for
                // format 4, which therefore falls through the != 3 and != 5 tests and is rejected
                // together with format 2.
                case 3:
                    int ordinal2 = adType.ordinal();
                    if (ordinal2 == 0) {
                        InterstitialAdSlot interstitialAdSlot = new InterstitialAdSlot(str);
                        interstitialAdSlot.loadHandler = adLoadHandler;
                        interstitialAdSlot.onComplete(true, adRequest);
                        return;
                    } else if (ordinal2 == 1) {
                        RewardedAdSlot rewardedAdSlot2 = new RewardedAdSlot(str);
                        rewardedAdSlot2.loadHandler = adLoadHandler;
                        rewardedAdSlot2.onComplete(true, adRequest);
                        return;
                    } else if (ordinal2 != 3) {
                        if (ordinal2 != 5) {
                            AdShowedListener adShowedListener4 = adRequest.getAdShowedListener();
                            if (adShowedListener4 != null) {
                                adShowedListener4.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                return;
                            }
                            return;
                        }
                        // BannerAdAdapter serves banners for networks 3, 4, 5 and 6, and only its
                        // second argument tells them apart: 1 here, 0 for network 4, 3 for network
                        // 5 and 2 for network 6. The load half passes the same value for each
                        // network, and the two must stay matched.
                        ads.mediation.adapters.BannerAdAdapter bannerAdapter2 = new ads.mediation.adapters.BannerAdAdapter(str, 1);
                        bannerAdapter2.loadHandler = adLoadHandler;
                        bannerAdapter2.onComplete(true, adRequest);
                        return;
                    } else {
                        NativeAdSlot bannerAdSlot = new NativeAdSlot(str);
                        bannerAdSlot.loadHandler = adLoadHandler;
                        bannerAdSlot.onComplete(true, adRequest);
                        return;
                    }
                // Network 4 covers formats 0, 1, 3, 4 and 5, the same set as network 2, with its
                // own wrapper classes and format 5 going to BannerAdAdapter with argument 0.
                case 4:
                    switch (adType.ordinal()) {
                        case 0:
                            InterstitialAdAdapter interstitialAdAdapter = new InterstitialAdAdapter(str);
                            interstitialAdAdapter.loadHandler = adLoadHandler;
                            interstitialAdAdapter.onComplete(true, adRequest);
                            return;
                        case 1:
                            MaxRewardedWrapper maxRewardedWrapper = new MaxRewardedWrapper(str);
                            maxRewardedWrapper.loadHandler = adLoadHandler;
                            maxRewardedWrapper.onComplete(true, adRequest);
                            return;
                        case 3:
                            MaxNativeAdWrapper maxNativeAdWrapper = new MaxNativeAdWrapper(str);
                            maxNativeAdWrapper.loadHandler = adLoadHandler;
                            maxNativeAdWrapper.onComplete(true, adRequest);
                            return;
                        case 4:
                            MaxAppOpenWrapper maxAppOpenWrapper = new MaxAppOpenWrapper(str);
                            maxAppOpenWrapper.loadHandler = adLoadHandler;
                            maxAppOpenWrapper.onComplete(true, adRequest);
                            return;
                        case 5:
                            ads.mediation.adapters.BannerAdAdapter bannerAdapter3 = new ads.mediation.adapters.BannerAdAdapter(str, 0);
                            bannerAdapter3.loadHandler = adLoadHandler;
                            bannerAdapter3.onComplete(true, adRequest);
                            return;
                        default:
                            AdShowedListener adShowedListener5 = adRequest.getAdShowedListener();
                            if (adShowedListener5 != null) {
                                adShowedListener5.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                return;
                            }
                            return;
                    }
                // Network 5 serves only formats 0, 1 and 5. Trace for format 1: ordinal11 is 1, so
                // != 0 passes, != 1 fails and the rewarded slot from ads.unity is built. Formats
                // 2, 3 and 4 pass all three tests and are rejected.
                case 5:
                    int ordinal11 = adType.ordinal();
                    if (ordinal11 != 0) {
                        if (ordinal11 != 1) {
                            if (ordinal11 != 5) {
                                AdShowedListener adShowedListener6 = adRequest.getAdShowedListener();
                                if (adShowedListener6 != null) {
                                    adShowedListener6.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                    return;
                                }
                                return;
                            }
                            ads.mediation.adapters.BannerAdAdapter bannerAdapter = new ads.mediation.adapters.BannerAdAdapter(str, 3);
                            bannerAdapter.loadHandler = adLoadHandler;
                            bannerAdapter.onComplete(true, adRequest);
                            return;
                        }
                        ads.unity.RewardedAd extraRewardedAd = new ads.unity.RewardedAd(str);
                        extraRewardedAd.loadHandler = adLoadHandler;
                        extraRewardedAd.onComplete(true, adRequest);
                        return;
                    }
                    // Reached only when ordinal11 is 0, since every nonzero format returned inside
                    // the block above.
                    ads.unity.InterstitialAd2 extraInterstitialAd = new ads.unity.InterstitialAd2(str);
                    extraInterstitialAd.loadHandler = adLoadHandler;
                    extraInterstitialAd.onComplete(true, adRequest);
                    return;
                // Network 6 covers formats 0, 1, 3, 4 and 5. Trace for format 4: ordinal3 is
                // neither 0 nor 1 and differs from 3, so the inner chain runs; != 4 is false,
                // which skips the banner and error code and builds AppOpenAdSlot. Format 2 passes
                // every test and is rejected.
                case 6:
                    int ordinal3 = adType.ordinal();
                    if (ordinal3 == 0) {
                        ads.pangle.InterstitialAdSlot pangleInterstitialAd = new ads.pangle.InterstitialAdSlot(str);
                        pangleInterstitialAd.loadHandler = adLoadHandler;
                        pangleInterstitialAd.onComplete(true, adRequest);
                        return;
                    } else if (ordinal3 == 1) {
                        ads.pangle.RewardedAdSlot pangleRewardedAd = new ads.pangle.RewardedAdSlot(str);
                        pangleRewardedAd.loadHandler = adLoadHandler;
                        pangleRewardedAd.onComplete(true, adRequest);
                        return;
                    } else if (ordinal3 != 3) {
                        if (ordinal3 != 4) {
                            if (ordinal3 != 5) {
                                AdShowedListener adShowedListener7 = adRequest.getAdShowedListener();
                                if (adShowedListener7 != null) {
                                    adShowedListener7.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                    return;
                                }
                                return;
                            }
                            ads.mediation.adapters.BannerAdAdapter bannerAdapter4 = new ads.mediation.adapters.BannerAdAdapter(str, 2);
                            bannerAdapter4.loadHandler = adLoadHandler;
                            bannerAdapter4.onComplete(true, adRequest);
                            return;
                        }
                        AppOpenAdSlot appOpenAdSlot = new AppOpenAdSlot(str);
                        appOpenAdSlot.loadHandler = adLoadHandler;
                        appOpenAdSlot.onComplete(true, adRequest);
                        return;
                    } else {
                        ads.pangle.NativeAdLoader pangleNativeAd = new ads.pangle.NativeAdLoader(str);
                        pangleNativeAd.loadHandler = adLoadHandler;
                        pangleNativeAd.onComplete(true, adRequest);
                        return;
                    }
                // Network 8 chooses the slot from the request as well as the format: formats 0 and
                // 1 share one path, format 3 has another, and every other format, including 4 and
                // 5, is rejected. Network ordinal 7 has no case here and lands in default.
                case 8:
                    int ordinal4 = adType.ordinal();
                    if (ordinal4 == 0 || ordinal4 == 1) {
                        // Only an IMARequest carries a type. A request that is not one goes to
                        // OutStreamAd, as does an IMARequest of type OUT_STREAM; an IMARequest of
                        // any other type goes to ImaAdStream.
                        if (adRequest instanceof IMARequest) {
                            IMARequest.Type type = ((IMARequest) adRequest).getType();
                            IMARequest.Type type2 = IMARequest.Type.OUT_STREAM;
                            if (type == type2) {
                                OutStreamAd outStreamAd = new OutStreamAd(str);
                                outStreamAd.loadHandler = adLoadHandler;
                                outStreamAd.onComplete(true, adRequest);
                                return;
                            }
                            ImaAdStream imaAdStream = new ImaAdStream(str);
                            imaAdStream.loadHandler = adLoadHandler;
                            imaAdStream.onComplete(true, adRequest);
                            return;
                        }
                        OutStreamAd outStreamAd2 = new OutStreamAd(str);
                        outStreamAd2.loadHandler = adLoadHandler;
                        outStreamAd2.onComplete(true, adRequest);
                        return;
                    } else if (ordinal4 != 3) {
                        AdShowedListener adShowedListener8 = adRequest.getAdShowedListener();
                        if (adShowedListener8 != null) {
                            adShowedListener8.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            return;
                        }
                        return;
                    } else if (adRequest instanceof IMARequest) {
                        IMARequest.Type type3 = ((IMARequest) adRequest).getType();
                        IMARequest.Type type4 = IMARequest.Type.OUT_STREAM;
                        if (type3 == type4) {
                            InViewAd inViewAd = new InViewAd(str);
                            inViewAd.loadHandler = adLoadHandler;
                            inViewAd.onComplete(true, adRequest);
                            return;
                        }
                        ImaAdStream imaAdStream2 = new ImaAdStream(str);
                        imaAdStream2.loadHandler = adLoadHandler;
                        imaAdStream2.onComplete(true, adRequest);
                        return;
                    } else {
                        InViewAd inViewAd2 = new InViewAd(str);
                        inViewAd2.loadHandler = adLoadHandler;
                        inViewAd2.onComplete(true, adRequest);
                        return;
                    }
                default:
                    // A network with no slot here (or an unknown one): the caller hears it.
                    if (show && adRequest.getAdShowedListener() != null) {
                        adRequest.getAdShowedListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                    } else if (!show && adRequest.getAdLoaderListener() != null) {
                        adRequest.getAdLoaderListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                    }
                    return;
            }
        } else {
            // Load half: the same routing by network and format as above, but each slot starts
            // with onComplete(false) and each rejection goes to the request's AdLoaderListener.
            switch (adNetwork.ordinal()) {
                // As in the show half, network 0 always ends unsupported. Show is false here, so
                // the ternary below always tests and calls the loader listener.
                case 0:
                    int ordinal5 = adType.ordinal();
                    if (ordinal5 != 0 && ordinal5 != 4) {
                        AdLoaderListener adLoaderListener = adRequest.getAdLoaderListener();
                        if (adLoaderListener != null) {
                            adLoaderListener.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            return;
                        }
                        return;
                    } else {
                        Intrinsics.checkNotNullParameter(str, "id");
                        new LinkedHashMap();
                        // No slot serves this network here, so the caller hears it.
                        if (show ? adRequest.getAdShowedListener() != null : adRequest.getAdLoaderListener() != null) {
                            if (show) {
                                adRequest.getAdShowedListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            } else {
                                adRequest.getAdLoaderListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            }
                        }
                        return;
                    }
                case 1:
                    AdLoaderListener adLoaderListener2 = adRequest.getAdLoaderListener();
                    if (adLoaderListener2 != null) {
                        adLoaderListener2.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                        return;
                    }
                    return;
                // The same holders as the show half for network 2; only the flag passed to
                // onComplete differs.
                case 2:
                    switch (adType.ordinal()) {
                        case 0:
                            InterstitialAdHolder interstitialAdHolder2 = new InterstitialAdHolder(str);
                            interstitialAdHolder2.loadHandler = adLoadHandler;
                            interstitialAdHolder2.onComplete(false, adRequest);
                            return;
                        case 1:
                            RewardedAd rewardedAd2 = new RewardedAd(str);
                            rewardedAd2.loadHandler = adLoadHandler;
                            rewardedAd2.onComplete(false, adRequest);
                            return;
                        case 3:
                            NativeAdLoader nativeAdLoader3 = new NativeAdLoader(str);
                            nativeAdLoader3.loadHandler = adLoadHandler;
                            nativeAdLoader3.onComplete(false, adRequest);
                            return;
                        case 4:
                            InterstitialAd2 interstitialAd3 = new InterstitialAd2(str);
                            interstitialAd3.loadHandler = adLoadHandler;
                            interstitialAd3.onComplete(false, adRequest);
                            return;
                        case 5:
                            BannerAdHolder bannerAdHolder2 = new BannerAdHolder(str);
                            bannerAdHolder2.loadHandler = adLoadHandler;
                            bannerAdHolder2.onComplete(false, adRequest);
                            return;
                        default:
                            AdLoaderListener adLoaderListener3 = adRequest.getAdLoaderListener();
                            if (adLoaderListener3 != null) {
                                adLoaderListener3.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                return;
                            }
                            return;
                    }
                // Network 3 load: formats 0, 1, 3 and 5 get slots, with BannerAdAdapter argument
                // 1, while formats 2 and 4 are rejected, matching the show half.
                case 3:
                    int ordinal6 = adType.ordinal();
                    if (ordinal6 == 0) {
                        InterstitialAdSlot interstitialAdSlot3 = new InterstitialAdSlot(str);
                        interstitialAdSlot3.loadHandler = adLoadHandler;
                        interstitialAdSlot3.onComplete(false, adRequest);
                        return;
                    } else if (ordinal6 == 1) {
                        RewardedAdSlot rewardedAdSlot4 = new RewardedAdSlot(str);
                        rewardedAdSlot4.loadHandler = adLoadHandler;
                        rewardedAdSlot4.onComplete(false, adRequest);
                        return;
                    } else if (ordinal6 != 3) {
                        if (ordinal6 != 5) {
                            AdLoaderListener adLoaderListener4 = adRequest.getAdLoaderListener();
                            if (adLoaderListener4 != null) {
                                adLoaderListener4.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                return;
                            }
                            return;
                        }
                        ads.mediation.adapters.BannerAdAdapter bannerAdapter5 = new ads.mediation.adapters.BannerAdAdapter(str, 1);
                        bannerAdapter5.loadHandler = adLoadHandler;
                        bannerAdapter5.onComplete(false, adRequest);
                        return;
                    } else {
                        NativeAdSlot bannerAdSlot2 = new NativeAdSlot(str);
                        bannerAdSlot2.loadHandler = adLoadHandler;
                        bannerAdSlot2.onComplete(false, adRequest);
                        return;
                    }
                // Written as an if chain, yet it maps formats exactly as the show half's network 4
                // switch: 0, 1, 3 and 4 to their wrappers, 5 to BannerAdAdapter with argument 0,
                // and everything else to the loader listener.
                case 4:
                    int ordinal7 = adType.ordinal();
                    if (ordinal7 == 0) {
                        InterstitialAdAdapter interstitialAdAdapter2 = new InterstitialAdAdapter(str);
                        interstitialAdAdapter2.loadHandler = adLoadHandler;
                        interstitialAdAdapter2.onComplete(false, adRequest);
                        return;
                    } else if (ordinal7 == 1) {
                        MaxRewardedWrapper maxRewardedWrapper2 = new MaxRewardedWrapper(str);
                        maxRewardedWrapper2.loadHandler = adLoadHandler;
                        maxRewardedWrapper2.onComplete(false, adRequest);
                        return;
                    } else if (ordinal7 == 3) {
                        MaxNativeAdWrapper maxNativeAdWrapper2 = new MaxNativeAdWrapper(str);
                        maxNativeAdWrapper2.loadHandler = adLoadHandler;
                        maxNativeAdWrapper2.onComplete(false, adRequest);
                        return;
                    } else if (ordinal7 == 4) {
                        MaxAppOpenWrapper maxAppOpenWrapper2 = new MaxAppOpenWrapper(str);
                        maxAppOpenWrapper2.loadHandler = adLoadHandler;
                        maxAppOpenWrapper2.onComplete(false, adRequest);
                        return;
                    } else if (ordinal7 != 5) {
                        AdLoaderListener adLoaderListener5 = adRequest.getAdLoaderListener();
                        if (adLoaderListener5 != null) {
                            adLoaderListener5.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            return;
                        }
                        return;
                    } else {
                        ads.mediation.adapters.BannerAdAdapter bannerAdapter6 = new ads.mediation.adapters.BannerAdAdapter(str, 0);
                        bannerAdapter6.loadHandler = adLoadHandler;
                        bannerAdapter6.onComplete(false, adRequest);
                        return;
                    }
                // Network 5 load: formats 0, 1 and 5 only, using the same ads.unity slots and
                // BannerAdAdapter argument 3 as the show half.
                case 5:
                    int ordinal8 = adType.ordinal();
                    if (ordinal8 != 0) {
                        if (ordinal8 != 1) {
                            if (ordinal8 != 5) {
                                AdLoaderListener adLoaderListener6 = adRequest.getAdLoaderListener();
                                if (adLoaderListener6 != null) {
                                    adLoaderListener6.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                    return;
                                }
                                return;
                            }
                            ads.mediation.adapters.BannerAdAdapter bannerAdapter7 = new ads.mediation.adapters.BannerAdAdapter(str, 3);
                            bannerAdapter7.loadHandler = adLoadHandler;
                            bannerAdapter7.onComplete(false, adRequest);
                            return;
                        }
                        ads.unity.RewardedAd extraRewardedAd2 = new ads.unity.RewardedAd(str);
                        extraRewardedAd2.loadHandler = adLoadHandler;
                        extraRewardedAd2.onComplete(false, adRequest);
                        return;
                    }
                    ads.unity.InterstitialAd2 extraInterstitialAd2 = new ads.unity.InterstitialAd2(str);
                    extraInterstitialAd2.loadHandler = adLoadHandler;
                    extraInterstitialAd2.onComplete(false, adRequest);
                    return;
                // Trace for a load of format 5: ordinal9 is 5, so it is neither 0 nor 1, != 3 and
                // != 4 both pass, != 5 fails, and BannerAdAdapter is built with argument 2 and
                // started with onComplete(false).
                case 6:
                    int ordinal9 = adType.ordinal();
                    if (ordinal9 == 0) {
                        ads.pangle.InterstitialAdSlot pangleInterstitialAd2 = new ads.pangle.InterstitialAdSlot(str);
                        pangleInterstitialAd2.loadHandler = adLoadHandler;
                        pangleInterstitialAd2.onComplete(false, adRequest);
                        return;
                    } else if (ordinal9 == 1) {
                        ads.pangle.RewardedAdSlot pangleRewardedAd2 = new ads.pangle.RewardedAdSlot(str);
                        pangleRewardedAd2.loadHandler = adLoadHandler;
                        pangleRewardedAd2.onComplete(false, adRequest);
                        return;
                    } else if (ordinal9 != 3) {
                        if (ordinal9 != 4) {
                            if (ordinal9 != 5) {
                                AdLoaderListener adLoaderListener7 = adRequest.getAdLoaderListener();
                                if (adLoaderListener7 != null) {
                                    adLoaderListener7.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                                    return;
                                }
                                return;
                            }
                            ads.mediation.adapters.BannerAdAdapter bannerAdapter8 = new ads.mediation.adapters.BannerAdAdapter(str, 2);
                            bannerAdapter8.loadHandler = adLoadHandler;
                            bannerAdapter8.onComplete(false, adRequest);
                            return;
                        }
                        AppOpenAdSlot appOpenAdSlot2 = new AppOpenAdSlot(str);
                        appOpenAdSlot2.loadHandler = adLoadHandler;
                        appOpenAdSlot2.onComplete(false, adRequest);
                        return;
                    } else {
                        ads.pangle.NativeAdLoader pangleNativeAd2 = new ads.pangle.NativeAdLoader(str);
                        pangleNativeAd2.loadHandler = adLoadHandler;
                        pangleNativeAd2.onComplete(false, adRequest);
                        return;
                    }
                // Network 8 load applies the same request-type test as the show half, so a given
                // request reaches the same IMA slot class whether it is shown or loaded.
                case 8:
                    int ordinal10 = adType.ordinal();
                    if (ordinal10 == 0 || ordinal10 == 1) {
                        if (adRequest instanceof IMARequest) {
                            IMARequest.Type type5 = ((IMARequest) adRequest).getType();
                            IMARequest.Type type6 = IMARequest.Type.OUT_STREAM;
                            if (type5 == type6) {
                                OutStreamAd outStreamAd3 = new OutStreamAd(str);
                                outStreamAd3.loadHandler = adLoadHandler;
                                outStreamAd3.onComplete(false, adRequest);
                                return;
                            }
                            ImaAdStream imaAdStream3 = new ImaAdStream(str);
                            imaAdStream3.loadHandler = adLoadHandler;
                            imaAdStream3.onComplete(false, adRequest);
                            return;
                        }
                        OutStreamAd outStreamAd4 = new OutStreamAd(str);
                        outStreamAd4.loadHandler = adLoadHandler;
                        outStreamAd4.onComplete(false, adRequest);
                        return;
                    } else if (ordinal10 != 3) {
                        AdLoaderListener adLoaderListener8 = adRequest.getAdLoaderListener();
                        if (adLoaderListener8 != null) {
                            adLoaderListener8.onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                            return;
                        }
                        return;
                    } else if (adRequest instanceof IMARequest) {
                        IMARequest.Type type7 = ((IMARequest) adRequest).getType();
                        IMARequest.Type type8 = IMARequest.Type.OUT_STREAM;
                        if (type7 == type8) {
                            InViewAd inViewAd3 = new InViewAd(str);
                            inViewAd3.loadHandler = adLoadHandler;
                            inViewAd3.onComplete(false, adRequest);
                            return;
                        }
                        ImaAdStream imaAdStream4 = new ImaAdStream(str);
                        imaAdStream4.loadHandler = adLoadHandler;
                        imaAdStream4.onComplete(false, adRequest);
                        return;
                    } else {
                        InViewAd inViewAd4 = new InViewAd(str);
                        inViewAd4.loadHandler = adLoadHandler;
                        inViewAd4.onComplete(false, adRequest);
                        return;
                    }
                // Here show is always false, so only the loader listener can be called; a request
                // without one gets no report at all.
                default:
                    // A network with no slot here (or an unknown one): the caller hears it.
                    if (show && adRequest.getAdShowedListener() != null) {
                        adRequest.getAdShowedListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                    } else if (!show && adRequest.getAdLoaderListener() != null) {
                        adRequest.getAdLoaderListener().onError(ErrorCode.NOT_SUPPORT_AD_FORMAT);
                    }
                    return;
            }
        }
    }
}
