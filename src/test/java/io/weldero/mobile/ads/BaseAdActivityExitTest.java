package io.weldero.mobile.ads;

import static io.weldero.mobile.ads.LocalAdServer.await;
import static org.junit.Assert.assertTrue;

import app.permission.PermissionHelper;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;
import com.zalravex.solution.phone.clean.activity.SettingActivityTQC;

import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Held until the Application and BaseAdActivity's screens build. J9: a screen preloads the exit
 * interstitial when it opens; leaving it shows that ad, and the screen closes. J4 from a screen:
 * the app manager puts the primary unit's banner into its container, and the language screen the
 * fourth unit's native ad into its own.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityExitTest {

    @Test
    public void leavingAScreenShowsTheInterstitialAndCloses() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            server.unit(PermissionHelper.adUnitIdTertiary, 0, "admob-exit", 2, 0);
            Recorder init = new Recorder();
            WeldeRoAdManager.getInstance().setInitAdListener(init).init(RuntimeEnvironment.getApplication());
            await(() -> init.events.contains("done"));
            SettingActivityTQC settings = Robolectric.buildActivity(SettingActivityTQC.class).setup().get();
            await(() -> WeldeRoAdManager.getAdController().isReady(PermissionHelper.adUnitIdTertiary));
            settings.showAdThenFinish();
            await(settings::isFinishing);
            assertTrue(settings.isFinishing());
            assertTrue(BaseAdActivity.lastAdShownTime > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void appManagerShowsItsBanner() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            server.unit(PermissionHelper.adUnitIdPrimary, 0, "max-banner", 4, 5);
            Recorder init = new Recorder();
            WeldeRoAdManager.getInstance().setInitAdListener(init).init(RuntimeEnvironment.getApplication());
            await(() -> init.events.contains("done"));
            AppManagerActivityTQC screen = Robolectric.buildActivity(AppManagerActivityTQC.class).setup().get();
            ViewGroup container = screen.findViewById(0x7f0a02fa);
            await(() -> container.getChildCount() > 0 && container.getChildAt(0) instanceof MaxAdView);
            assertTrue(container.getChildAt(0) instanceof MaxAdView);
        } finally {
            server.stop();
        }
    }

    @Test
    public void languageScreenShowsItsNativeAd() throws Exception {
        LocalAdServer server = new LocalAdServer();
        try {
            server.unit(PermissionHelper.adUnitIdQuaternary, 0, "admob-native", 2, 3);
            Recorder init = new Recorder();
            WeldeRoAdManager.getInstance().setInitAdListener(init).init(RuntimeEnvironment.getApplication());
            await(() -> init.events.contains("done"));
            LanguageActivityTQC screen = Robolectric.buildActivity(LanguageActivityTQC.class).setup().get();
            ViewGroup container = screen.findViewById(0x7f0a0389);
            await(() -> container.getChildCount() > 0 && container.getChildAt(0) instanceof NativeAdView);
            assertTrue(container.getChildAt(0) instanceof NativeAdView);
        } finally {
            server.stop();
        }
    }
}
