package io.weldero.mobile.ads;

import static io.weldero.mobile.ads.LocalAdServer.await;
import static org.junit.Assert.assertTrue;

import app.permission.PermissionHelper;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.activity.SettingActivityTQC;

import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J9, held until the Application and BaseAdActivity's screens build: a screen preloads the exit
 * interstitial when it opens; leaving it shows that ad, and the screen closes.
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
}
