/*
 * Starts the Unity Ads and PAG SDKs, each only when that SDK reports it is not yet initialized, so
 * a repeated call skips any SDK already up. Unity Ads takes the InitObject's uaid and a FutureTask
 * as its listener. PAG takes paid as its app id, enables debug logging when isDebug is set,
 * follows the ad's multiProcess flag and reports back through PagInitListener.
 */
package app.ads.internal;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.unity3d.ads.UnityAds;

import app.ads2.InitObject;

import io.weldero.mobile.ads.pub.WeldeRoAd;

import tasks.FutureTask;

public final class SdkInitializer {

    public final Context context;
    public final WeldeRoAd ad;

    public SdkInitializer(Context context, WeldeRoAd ad) {
        this.context = context;
        this.ad = ad;
    }

    public final void initSdks(InitObject initObject) {
        boolean initialized = UnityAds.isInitialized();
        if (!initialized) {
            // debug builds use fixed ids instead of the ones from the server config
            UnityAds.initialize(context,
                    ad.isDebug ? "<UNITY_GAME_ID>" : initObject.uaid, true, new FutureTask(ad, 5));
        }

        initialized = PAGSdk.isInitSuccess();
        if (!initialized) {
            PAGConfig config = new PAGConfig.Builder()
                    .appId(ad.isDebug ? "<PANGLE_APP_ID>" : initObject.paid)
                    .debugLog(ad.isDebug)
                    .supportMultiProcess(ad.multiProcess)
                    .build();
            PAGSdk.init(context, config, new PagInitListener(ad));
        }
    }
}
