package io.weldero.mobile.ads;

import static io.weldero.mobile.ads.LocalAdServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ima.sdk.CompactVideoAdPlayer;
import ads.ima.sdk.FullscreenVideoAdPlayer;
import ads.mediation.adapters.InterstitialAdAdapter;
import app.ads.primary.VideoAdPlayerView;

import com.applovin.mediation.ads.MaxAdView;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.BannerAdRequest;
import io.weldero.mobile.ads.base.IMARequest;
import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.ima.outstream.IMAOutStreamActivity;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;
import io.weldero.mobile.ads.pub.WeldeRoAd;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The ad layer from its public entry points, against a local ad server and the SDK stand-ins.
 * Network codes: 2 AdMob, 4 AppLovin MAX, 8 IMA; formats: 0 interstitial, 3 native, 5 banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLayerTest {
    private LocalAdServer server;
    private Activity activity;
    private WeldeRoAdController controller;

    @Before
    public void setUp() throws Exception {
        server = new LocalAdServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder init = new Recorder();
        WeldeRoAdManager.getInstance().setInitAdListener(init).init(activity);
        await(() -> init.events.contains("done"));
        await(() -> UnityAds.isInitialized() && PAGSdk.isInitSuccess());
        controller = WeldeRoAdManager.getAdController();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J1: init starts the networks (Unity and Pangle with the ids the server gives), the library's Firebase app, and reports done. */
    @Test
    public void initStartsNetworksAndReportsDone() throws Exception {
        Recorder init = new Recorder();
        WeldeRoAdManager.getInstance().setInitAdListener(init).init(activity);
        await(() -> !init.events.isEmpty());
        assertEquals(Arrays.asList("done"), init.events);
        assertTrue(WeldeRoAd.instance.initialized);
        // Unity and Pangle start once the server's ids arrive, which may be after done.
        await(() -> UnityAds.isInitialized() && PAGSdk.isInitSuccess());
        assertTrue(UnityAds.isInitialized() && PAGSdk.isInitSuccess());
        // The ad library's own Firebase app, from the shipped google-services.json.
        com.google.firebase.FirebaseApp.getInstance("libraryFirebaseApp");
    }

    /** J2: a preload keeps the unit's network slot ready in the queue. */
    @Test
    public void loadKeepsTheUnitReady() throws Exception {
        server.unit("inter-load", 0, "admob-inter-load", 2, 0);
        Recorder loader = new Recorder();
        controller.load(activity, "inter-load", loader);
        await(() -> !loader.events.isEmpty());
        assertEquals(Arrays.asList("loaded"), loader.events);
        assertTrue(controller.isReady("inter-load"));
    }

    /** J3: show plays the preloaded interstitial; the caller hears it shown, then closed. */
    @Test
    public void showPlaysThePreloadedInterstitial() throws Exception {
        server.unit("inter-show", 0, "admob-inter-show", 2, 0);
        Recorder loader = new Recorder();
        controller.load(activity, "inter-show", loader);
        await(() -> controller.isReady("inter-show"));
        Recorder shower = new Recorder();
        controller.show("inter-show", new AdRequest.Builder(activity).adShowedListener(shower).isAllowLoadNext(false).build());
        await(() -> shower.events.size() >= 2);
        assertEquals(Arrays.asList("showed", "hide"), shower.events);
    }

    /** J3, MAX: a show asked for while the interstitial is still loading gets SHOW_ERROR, and the load's caller still hears it loaded. */
    @Test
    public void aShowWhileTheMaxInterstitialLoadsFailsWithoutTakingTheLoad() throws Exception {
        InterstitialAdAdapter slot = new InterstitialAdAdapter("max-inter-loading");
        Recorder loader = new Recorder();
        slot.onComplete(false, new AdRequest.Builder(activity).adLoaderListener(loader).build());
        Recorder shower = new Recorder();
        slot.load(new AdRequest.Builder(activity).adShowedListener(shower).isAllowLoadNext(false).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), loader.events);
        assertEquals(Arrays.asList("SHOW_ERROR"), shower.events);
    }

    /** J3 on each network: MAX, Pangle, Unity and Audience Network interstitials and the app-open ads also report shown, then closed. */
    @Test
    public void fullScreenAdsOfEachNetworkReportShownThenClosed() throws Exception {
        for (int[] unit : new int[][] {{4, 0}, {6, 0}, {5, 0}, {3, 0}, {2, 4}, {4, 4}, {6, 4}}) {
            int network = unit[0];
            String key = "full-" + network + "-" + unit[1];
            server.unit(key, 0, "unit-" + key, network, unit[1]);
            controller.load(activity, key, new Recorder());
            await(() -> controller.isReady(key));
            Recorder shower = new Recorder();
            controller.show(key, new AdRequest.Builder(activity).adShowedListener(shower).isAllowLoadNext(false).build());
            await(() -> shower.events.size() >= 2);
            assertEquals(key, Arrays.asList("showed", "hide"), shower.events);
        }
    }

    /** J3, rewarded: the caller hears the ad shown and then the reward it earned. */
    @Test
    public void rewardedAdsHandOverTheirReward() throws Exception {
        for (int network : new int[] {2, 4, 6}) {
            String key = "rewarded-" + network;
            server.unit(key, 0, "unit-" + key, network, 1);
            controller.load(activity, key, new Recorder());
            await(() -> controller.isReady(key));
            Recorder shower = new Recorder();
            controller.show(key, new AdRequest.Builder(activity).adShowedListener(shower).isAllowLoadNext(false).build());
            await(() -> shower.events.size() >= 2);
            assertEquals(key, Arrays.asList("showed", "hide:rewardx1"), shower.events);
        }
    }

    /** J3 rule: at most two shows of a unit in five minutes; the third is refused. */
    @Test
    public void aThirdShowWithinFiveMinutesIsRefused() throws Exception {
        server.unit("inter-cap", 0, "admob-inter-cap", 2, 0);
        Recorder shower = new Recorder();
        for (int i = 0; i < 3; i++) {
            controller.load(activity, "inter-cap", new Recorder());
            await(() -> controller.isReady("inter-cap"));
            int before = shower.events.size();
            controller.show("inter-cap", new AdRequest.Builder(activity).adShowedListener(shower).isAllowLoadNext(false).build());
            await(() -> shower.events.size() > before && !shower.events.get(shower.events.size() - 1).equals("showed"));
        }
        assertEquals(Arrays.asList("showed", "hide", "showed", "hide", "SHOW_ERROR"), shower.events);
    }

    /** J4: loadAndShow puts a banner into the screen's container. */
    @Test
    public void loadAndShowPutsTheBannerIntoTheContainer() throws Exception {
        server.unit("banner", 0, "max-banner", 4, 5);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder shower = new Recorder();
        controller.loadAndShow("banner", new BannerAdRequest.Builder(activity).withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("showed"));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MaxAdView);
    }

    /** J4 rule: an inline ad is fetched again every minute while its screen is resumed, and not once the screen is gone. */
    @Test
    public void aShownBannerRefreshesWhileTheScreenIsResumed() throws Exception {
        server.unit("refresh", 0, "admob-refresh", 2, 5);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FrameLayout container = new FrameLayout(screen.get());
        screen.get().setContentView(container);
        Recorder shower = new Recorder();
        controller.loadAndShow("refresh", new BannerAdRequest.Builder(screen.get()).withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("showed"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(() -> shower.events.size() >= 2);
        assertEquals(Arrays.asList("showed", "showed"), shower.events);
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(2, shower.events.size());
    }

    /** J4 rule on Pangle: a shown banner refreshes after a minute and its banner view moves into the new wrapper. */
    @Test
    public void aPangleBannerShowsAgainOnRefresh() throws Exception {
        server.unit("pangle-banner", 0, "pangle-banner", 6, 5);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FrameLayout container = new FrameLayout(screen.get());
        screen.get().setContentView(container);
        Recorder shower = new Recorder();
        controller.loadAndShow("pangle-banner", new BannerAdRequest.Builder(screen.get()).withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("showed"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(() -> shower.events.size() >= 2);
        assertEquals(Arrays.asList("showed", "showed"), shower.events);
        assertEquals(1, container.getChildCount());
        screen.pause().stop().destroy();
    }

    /** J4 rule on Pangle: a medium native (as the language screen asks for it) survives two refreshes, texts and logo shown. */
    @Test
    public void aPangleNativeShowsAgainOnEachRefresh() throws Exception {
        server.unit("pangle-native", 0, "pangle-native", 6, 3);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FrameLayout container = new FrameLayout(screen.get());
        screen.get().setContentView(container);
        Recorder shower = new Recorder();
        controller.loadAndShow("pangle-native", new NativeAdRequest.Builder(screen.get()).sizeType(NativeAdRequest.Type.Medium)
                .withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("showed"));
        for (int refresh = 2; refresh <= 3; refresh++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            int shows = refresh;
            await(() -> shower.events.size() >= shows);
        }
        assertEquals(Arrays.asList("showed", "showed", "showed"), shower.events);
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.findViewById(R.id.ad_title)).getText().toString());
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_platform_logo)).getChildCount());
        screen.pause().stop().destroy();
    }

    /** J4 on each network: banners and natives of every network end up in the screen's container. */
    @Test
    public void bannersAndNativesOfEachNetworkFillTheirContainer() throws Exception {
        for (int[] unit : new int[][] {{2, 5}, {3, 5}, {5, 5}, {6, 5}, {2, 3}, {3, 3}, {4, 3}, {6, 3}}) {
            String key = "inline-" + unit[0] + "-" + unit[1];
            server.unit(key, 0, "unit-" + key, unit[0], unit[1]);
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            Recorder shower = new Recorder();
            AdRequest request = unit[1] == 5
                    ? new BannerAdRequest.Builder(activity).withView(container).adShowedListener(shower).build()
                    : new NativeAdRequest.Builder(activity).withView(container).adShowedListener(shower).build();
            controller.loadAndShow(key, request);
            await(() -> !shower.events.isEmpty());
            assertEquals(key, Arrays.asList("showed"), shower.events);
            assertEquals(key, 1, container.getChildCount());
            assertTrue(key, !(container.getChildAt(0) instanceof ShimmerFrameLayout));
        }
    }

    /** J4 rule, AdMob, MAX and Pangle: a native shown with caching allowed stays ready for the next show within its cache time. */
    @Test
    public void aCachedNativeStaysReadyAfterItsFirstShow() throws Exception {
        for (int network : new int[] {2, 4, 6}) {
            String key = "cached-native-" + network;
            server.unit(key, 0, "unit-" + key, network, 3);
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            Recorder shower = new Recorder();
            controller.loadAndShow(key, new NativeAdRequest.Builder(activity).isAllowCache(true)
                    .withView(container).adShowedListener(shower).build());
            await(() -> shower.events.contains("showed"));
            assertEquals(key, Arrays.asList("showed"), shower.events);
            assertTrue(key, controller.isReady(key));
        }
    }

    /** J5: a level whose network fails (no fill, or a network this build has no slot for) hands over to the next level. */
    @Test
    public void aFailingLevelFallsThroughToTheNext() throws Exception {
        server.unit("waterfall", 0, "nofill-max", 4, 0);
        server.unit("waterfall", 1, "other-network", 7, 0);
        server.unit("waterfall", 2, "admob-waterfall", 2, 0);
        Recorder loader = new Recorder();
        controller.load(activity, "waterfall", loader);
        await(() -> !loader.events.isEmpty());
        assertEquals(Arrays.asList("loaded"), loader.events);
        assertTrue(controller.isReady("waterfall"));
    }

    /** J5 on Audience Network: a rewarded level without fill tells the waterfall, which hands over to the next level. */
    @Test
    public void aRewardedLevelWithoutFillFallsThroughToTheNext() throws Exception {
        server.unit("rewarded-waterfall", 0, "nofill-fan-rewarded", 3, 1);
        server.unit("rewarded-waterfall", 1, "admob-rewarded-waterfall", 2, 1);
        Recorder loader = new Recorder();
        controller.load(activity, "rewarded-waterfall", loader);
        await(() -> !loader.events.isEmpty());
        assertEquals(Arrays.asList("loaded"), loader.events);
        assertTrue(controller.isReady("rewarded-waterfall"));
    }

    /** J5 rule: loads run on a clone of the caller's request; an IMA request built MULTIPLE stays MULTIPLE, so it is not queued behind another load of its unit. */
    @Test
    public void anImaRequestBuiltMultipleStaysMultipleWhenCloned() {
        AdRequest request = new IMARequest.Builder(activity).withType(IMARequest.Type.IN_STREAM)
                .requestType(AdRequest.RequestType.MULTIPLE).build();
        assertEquals(AdRequest.RequestType.MULTIPLE, request.clone(new Recorder()).getRequestType());
    }

    /** Before init every call answers NO_INIT at once, so a screen goes on without ads. */
    @Test
    public void callsBeforeInitAnswerNoInit() throws Exception {
        WeldeRoAd.instance.initialized = false;
        try {
            Recorder caller = new Recorder();
            controller.load(activity, "any", caller);
            controller.show(activity, "any", null, caller);
            controller.loadAndShow(activity, "any", null, caller, null);
            assertEquals(Arrays.asList("NO_INIT", "NO_INIT", "NO_INIT"), caller.events);
        } finally {
            WeldeRoAd.instance.initialized = true;
        }
    }

    /** J5 rule: "id":null ends the waterfall with NO_AD, and the container is emptied. */
    @Test
    public void noUnitEndsInNoAdAndClearsTheContainer() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder loader = new Recorder();
        controller.loadAndShow("nothing", new NativeAdRequest.Builder(activity).withView(container).adLoaderListener(loader).build());
        await(() -> !loader.events.isEmpty());
        assertEquals(Arrays.asList("NO_AD"), loader.events);
        assertEquals(0, container.getChildCount());
    }

    /** J6: an IMA unit opens the out-stream video screen, which closes when the ad completes. */
    @Test
    public void outStreamVideoOpensAndClosesItsScreen() throws Exception {
        String vast = Base64.encodeToString("<VAST version=\"3.0\"><Ad/></VAST>".getBytes("UTF-8"), Base64.NO_WRAP);
        server.unit("video", 0, vast, 8, 0);
        controller.load(activity, "video", new Recorder());
        await(() -> controller.isReady("video"));
        Recorder shower = new Recorder();
        controller.show("video", new AdRequest.Builder(activity).adShowedListener(shower).isAllowLoadNext(false).build());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMAOutStreamActivity.class.getName(), started.getComponent().getClassName());
        IMAOutStreamActivity screen = Robolectric.buildActivity(IMAOutStreamActivity.class, started).setup().get();
        await(() -> screen.isFinishing());
        assertTrue(screen.isFinishing());
        assertTrue(shower.events.contains("hide"));
    }

    /** J7: an IMA native unit plays its video inside the screen's container. */
    @Test
    public void inViewVideoPlaysInsideTheContainer() throws Exception {
        String vast = Base64.encodeToString("<VAST version=\"3.0\"><Ad/></VAST>".getBytes("UTF-8"), Base64.NO_WRAP);
        server.unit("in-view", 0, vast, 8, 3);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder shower = new Recorder();
        controller.loadAndShow("in-view", new NativeAdRequest.Builder(activity).withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("hide"));
        assertEquals(Arrays.asList("showed", "hide"), shower.events);
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof FullscreenVideoAdPlayer);
    }

    /** J7: when the in-view ad's video (or that of the stream and compact players) ends, its player tells IMA that the ad ended, not that content did. */
    @Test
    public void anEndedInViewAdIsNotReportedAsTheEndOfContent() throws Exception {
        String vast = Base64.encodeToString("<VAST version=\"3.0\"><Ad/></VAST>".getBytes("UTF-8"), Base64.NO_WRAP);
        server.unit("in-view-end", 0, vast, 8, 3);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder shower = new Recorder();
        controller.loadAndShow("in-view-end", new NativeAdRequest.Builder(activity).withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("hide"));
        for (ViewGroup player : new ViewGroup[] {(ViewGroup) container.getChildAt(container.getChildCount() - 1),
                new VideoAdPlayerView(activity), new CompactVideoAdPlayer(activity)}) {
            // IMA's side of the player: it hands over the ad's media and listens for what the player reports.
            List<String> heard = new ArrayList<>();
            ((VideoAdPlayer) player).addCallback((VideoAdPlayer.VideoAdPlayerCallback) Proxy.newProxyInstance(VideoAdPlayer.class.getClassLoader(),
                    new Class<?>[] {VideoAdPlayer.VideoAdPlayerCallback.class}, (proxy, method, args) -> {
                        heard.add(method.getName());
                        return null;
                    }));
            AdMediaInfo media = new AdMediaInfo("file:///ad.mp4");
            ((VideoAdPlayer) player).loadAd(media, new AdPodInfo() {});
            ((VideoAdPlayer) player).playAd(media);
            shadowOf(videoViewIn(player)).getOnCompletionListener().onCompletion(null);
            assertEquals(player.getClass().getSimpleName(), Arrays.asList("onEnded"), heard);
        }
    }

    private static VideoView videoViewIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            VideoView found = child instanceof VideoView ? (VideoView) child
                    : child instanceof ViewGroup ? videoViewIn((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** J7, in-stream: the caller's player pauses while the ad plays in its view and resumes after it. */
    @Test
    public void inStreamVideoPausesAndResumesTheCallersPlayer() throws Exception {
        String vast = Base64.encodeToString("<VAST version=\"3.0\"><Ad/></VAST>".getBytes("UTF-8"), Base64.NO_WRAP);
        server.unit("in-stream", 0, vast, 8, 0);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<Boolean> playWhenReady = new ArrayList<>();
        ExoPlayer content = new ExoPlayer() {
            @Override
            public void setPlayWhenReady(boolean play) {
                playWhenReady.add(play);
            }

            @Override
            public boolean getPlayWhenReady() {
                return playWhenReady.isEmpty() || playWhenReady.get(playWhenReady.size() - 1);
            }
        };
        Recorder shower = new Recorder();
        controller.loadAndShow("in-stream", new IMARequest.Builder(activity).withType(IMARequest.Type.IN_STREAM)
                .withExoPlayer(content).withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("hide"));
        assertEquals(Arrays.asList("showed", "hide"), shower.events);
        assertEquals(Arrays.asList(false, true), playWhenReady);
    }

    /** J8: a native ad put on screen logs its impression to analytics. */
    @Test
    public void nativeImpressionIsLogged() throws Exception {
        server.unit("native", 0, "admob-native", 2, 3);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder shower = new Recorder();
        int before = nativeImpressions();
        controller.loadAndShow("native", new NativeAdRequest.Builder(activity).withView(container).adShowedListener(shower).build());
        await(() -> shower.events.contains("showed"));
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        // Once for the app, once for the ad library's own Firebase app (its name ends in 5 hex digits).
        assertEquals(2, nativeImpressions() - before);
    }

    private int nativeImpressions() {
        int logged = 0;
        for (String event : FirebaseAnalytics.getInstance(activity).getLoggedEvents()) {
            if (event.matches("ad_impression(_[0-9a-f]{5})? .*ad_unit_name=admob-native.*")) {
                logged++;
            }
        }
        return logged;
    }
}
