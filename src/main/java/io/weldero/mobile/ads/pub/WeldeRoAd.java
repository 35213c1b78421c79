/*
 * Acts as the single shared entry point of the ad library, holding the privacy and debug flags
 * that the chained setters fill in and that init(context) then reads. init sets up analytics, a
 * separately named Firebase app, AppLovin, Audience Network and Google Mobile Ads, and fetches the
 * app's setup from the backend with the app key. fetchUnit requests one unit's config on a
 * background executor and merges repeated single requests for the same unit under the queue lock.
 * A main-thread scope and an IO scope share one supervisor job.
 */
package io.weldero.mobile.ads.pub;

import x8.h_2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import core.ViewFinder;

import analytics.AnalyticsHolder;

import app.ads.internal.AdRequestTask;
import app.ads.internal.DelayCoroutine;
import app.ads.internal.WeldeRoAdControllerImpl;
import app.ads.internal.SdkInitializer;

import app.ads.net.AdConfigLoader;
import app.ads.net.HttpFetcher;

import app.consent.AdResponder;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.text.Charsets;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import sdkinit.MaxInitCallback;

import audience.AudienceInitListener;

import admob.AdMobInitListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Keep;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.InitAdListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final public class WeldeRoAd {
    static final public WeldeRoAd instance = new WeldeRoAd();
    /**
     * These flags are read inside init, so the setters have to be called before it. initialized
     * also decides whether init takes its short path and whether tryInit does anything.
     */
    public boolean isDebug, initialized, hasUserConsent, isAgeRestrictedUser, multiProcess, doNotSell;
    /**
     * Used as the lock object that guards requestsById.
     */
    public final ArrayList queue = new ArrayList<>();
    /**
     * Starts as the manifest key name and is overwritten by init with the key it actually uses.
     */
    public static String appKey = "io.weldero.key";
    /**
     * Maps a unit id to the single requests that arrived while a level-0 fetch for that unit had
     * already been started.
     */
    public final HashMap<String, List<AdRequest>> requestsById;
    public final CoroutineScope defaultScope;
    public final CoroutineScope ioScope;
    public InitAdListener initAdListener;
    public final WeldeRoAdControllerImpl adController;
    public int retryCount;

    public WeldeRoAd() {
        // One supervisor job backs both scopes, so a failing child does not cancel its siblings.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        requestsById = new HashMap<>();
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
        multiProcess = true;
        // The controller gets a back reference to this instance.
        adController = new WeldeRoAdControllerImpl(this);
    }

    public static final void fetchUnit(final int level, final AdRequest request, WeldeRoAd weldeRoAd, final String unitId) {
        try {
            // Only SINGLE requests at level 0 are merged. For example, with A and B both asking
            // for "u1", A finds no entry, stores an empty list and goes on to fetch, while B finds
            // the list, is added to it once and returns without a network call. The first request
            // itself is not put in the list.
            if (request.getRequestType() == AdRequest.RequestType.SINGLE && level == 0) synchronized (weldeRoAd.queue) {
                final HashMap<String, List<AdRequest>> hashMap = weldeRoAd.requestsById;
                List<AdRequest> list = hashMap.get(unitId);
                if (list != null) {
                    if (!list.contains(request)) {
                        list.add(request);
                    }
                    return;
                }
                hashMap.put(unitId, new ArrayList());
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", request.getContext().getPackageName());
            jsonObject.put("location", Locale.getDefault());
            jsonObject.put("id", unitId);
            jsonObject.put("level", level);
            jsonObject.put("osType", "Android");
            // The responder receives this instance, the unit id and the request so that it can
            // handle the config reply.
            AdConfigLoader adConfigLoader = new AdConfigLoader(new AdResponder(weldeRoAd, unitId, request, 16));
            String strLevel = String.valueOf(level);
            h_2.h(unitId, "id");
            h_2.h(strLevel, "level");
            // For example, unit "u1" at level 0 gives baseUrl + "unit?pid=u1&o=0".
            String url = AdConfigLoader.baseUrl + "unit?pid=" + unitId + "&o=" + strLevel;
            String requestBody = jsonObject.toString();
            // The load runs on the loader's executor, so fetchUnit returns before any reply
            // arrives.
            AdConfigLoader.executor.submit(() -> adConfigLoader.load(url));
        } catch (Throwable throwable) {
            // Any failure, including a checked JSONException, reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public final void tryInit(InitAdListener initAdListener) {
        // Runs at most once, and only after retryCount reaches 2. A retryCount of 1 does nothing,
        // and at 2 the flag is set before launching, so a later call does not launch again.
        if (this.retryCount >= 2 && !this.initialized) {
            this.initialized = true;
            // The task runs on the main scope with the given listener.
            AdRequestTask adRequestTask = new AdRequestTask(initAdListener, null, 1);
            kotlinx.coroutines.BuildersKt.launch(this.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) adRequestTask);
        }
    }

    @Keep
    public final void init(Context context) {
        h_2.h(context, "context");
        String dataSting = "io.weldero.key";
        ViewFinder.debugEnabled = isDebug;
        // The default analytics is created once per process. A failure is printed, and init
        // carries on.
        if (AnalyticsHolder.defaultAnalytics == null) {
            try {
                AnalyticsHolder.defaultAnalytics = FirebaseAnalytics.getInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pub_star_prefs", 0);
        h_2.g(sharedPreferences, "getSharedPreferences(...)");
        AnalyticsHolder.prefs = sharedPreferences;
        DelayCoroutine delayCoroutine = new DelayCoroutine(2, null);
        kotlinx.coroutines.BuildersKt.launch(this.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, delayCoroutine);
        try {
            AssetManager manager = context.getAssets();
            InputStream open = manager.open("google-services.json");
            h_2.g(open, "open(...)");
            byte[] buffer = new byte[open.available()];
            open.read(buffer);
            open.close();
            Charset forName = Charset.forName("UTF-8");
            h_2.g(forName, "forName(...)");
            JSONObject jSONObject = new JSONObject(new String(buffer, forName));
            // Values come from the first client entry and its first API key. Any missing field
            // throws inside this try, so Firebase is skipped while init continues.
            JSONObject projectInfo = jSONObject.getJSONObject("project_info");
            String string = projectInfo.getString("project_id");
            String project_number = projectInfo.getString("project_number");
            String storage_bucket = projectInfo.getString("storage_bucket");
            JSONArray jSONArray = jSONObject.getJSONArray("client");
            String mobilesdk_app_id = jSONArray.getJSONObject(0).getJSONObject("client_info").getString("mobilesdk_app_id");
            String current_key = jSONArray.getJSONObject(0).getJSONArray("api_key").getJSONObject(0).getString("current_key");
            Preconditions.checkNotEmpty(mobilesdk_app_id, "ApplicationId must be set.");
            Preconditions.checkNotEmpty(current_key, "ApiKey must be set.");
            String firebaseUrl = "https://" + string + ".firebaseio.com";
            FirebaseOptions options = new FirebaseOptions.Builder().setApplicationId(mobilesdk_app_id).setApiKey(current_key).setDatabaseUrl(firebaseUrl).setGcmSenderId(project_number).setStorageBucket(storage_bucket).setProjectId(string).build();
            // Firebase throws IllegalStateException when an app with this name already exists. On
            // a repeated init that exception is caught below and the analytics set earlier stay in
            // place.
            FirebaseApp.initializeApp(context, options, "libraryFirebaseApp");
            // The library's analytics belongs to the app just started under its own name.
            FirebaseApp firebaseApp = FirebaseApp.getInstance("libraryFirebaseApp");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
            AnalyticsHolder.firebaseAnalytics = firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setAnalyticsCollectionEnabled(Boolean.TRUE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Once initialized, a repeated init runs only the request task. The steps above still run
        // on every call, but the network SDK setup and the key fetch below are skipped.
        if (this.initialized) {
            AdRequestTask adRequestTask = new AdRequestTask(this, null, 0);
            kotlinx.coroutines.BuildersKt.launch(this.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) adRequestTask);
            return;
        }
        // Privacy flags go to AppLovin before its SDK starts.
        AppLovinPrivacySettings.setIsAgeRestrictedUser(this.isAgeRestrictedUser, context);
        AppLovinPrivacySettings.setDoNotSell(this.doNotSell, context);
        AppLovinPrivacySettings.setHasUserConsent(this.hasUserConsent, context);

        AppLovinSdk instance = AppLovinSdk.getInstance(context);
        // AppLovin is started only when it is not yet initialized, and its callback receives this
        // instance.
        if (!instance.isInitialized()) {
            AppLovinSdk instance2 = AppLovinSdk.getInstance(context);
            instance2.setMediationProvider("max");
            AppLovinSdk appLoverSdk = AppLovinSdk.getInstance(context);
            appLoverSdk.initializeSdk(new MaxInitCallback(context, 19, this));
        }
        JSONObject jsonAdInitField = new JSONObject();
        ApplicationInfo applicationInfo;
        try {
            // Flag 128 is GET_META_DATA, which fills in metaData.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
        // Without any <meta-data> in the manifest there is no bundle; the key name is kept then.
        Bundle bundle = applicationInfo.metaData != null ? applicationInfo.metaData : Bundle.EMPTY;

        try {
            // In debug, a built-in key replaces the manifest value. Otherwise the manifest
            // meta-data "io.weldero.key" is used, and if it is absent the key name itself is kept.
            if (this.isDebug) {
                dataSting = "ICB7CiAgICAidUdhbWVJZCIgOiAiNDQ2MjIwMyIsCiAgICAicEFwcElkIiA6ICI4MDI1Njc3IgogIH0=";
            } else {
                String string = bundle.getString(dataSting);
                if (string != null) {
                    dataSting = string;
                }
            }
            // The chosen key is stored statically and also sent in the init URL.
            appKey = dataSting;

            jsonAdInitField.put("packageName", context.getPackageName());
            jsonAdInitField.put("key", dataSting);
            HttpFetcher httpFetcher = new HttpFetcher(new SdkInitializer(context, WeldeRoAd.this));
            // For example, key "k1" gives baseUrl + "init?aid=k1". The SdkInitializer handles the
            // reply.
            String url = (AdConfigLoader.baseUrl + "init?aid=").concat(dataSting);
            h_2.h(url, "pair");
            HttpFetcher.executor.submit(() -> httpFetcher.load(url));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Audience Network is set up only once. In debug mode it also runs in test mode and
        // registers this device as a test device.
        if (!AudienceNetworkAds.isInitialized(context)) {
            if (this.isDebug) {
                AdSettings.setTestMode(true);
                AdSettings.setDebugBuild(true);
                String android_id = Settings.Secure.getString(context.getContentResolver(), "android_id");
                h_2.g(android_id, "getString(...)");
                String md5ndroidId = "";

                try {
                    // The device id is the MD5 of ANDROID_ID in hex, with every byte padded to two
                    // digits. For example, byte 0x0a gives "a" and then "0a", and byte -1 masked
                    // with 255 gives "ff".
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] bytes = android_id.getBytes(Charsets.UTF_8);
                    h_2.g(bytes, "this as java.lang.String).getBytes(charset)");
                    digest.update(bytes);
                    byte[] messageDigest = digest.digest();
                    StringBuffer hexString = new StringBuffer();
                    for (byte aMessageDigest : messageDigest) {
                        StringBuilder h = new StringBuilder(Integer.toHexString(aMessageDigest & 255));
                        while (h.length() < 2) {
                            h.insert(0, "0");
                        }

                        hexString.append((CharSequence) h);
                    }

                    String toString = hexString.toString();
                    h_2.g(toString, "toString(...)");
                    md5ndroidId = toString;

                } catch (NoSuchAlgorithmException e) {
                }

                Locale ROOT = Locale.ROOT;

                h_2.g(ROOT, "ROOT");
                // ROOT locale makes the uppercasing the same on every device language.
                String deviceId = md5ndroidId.toUpperCase(ROOT);
                h_2.g(deviceId, "this as java.lang.String).toUpperCase(locale)");
                AdSettings.addTestDevice(deviceId);
            }
            AudienceNetworkAds.buildInitSettings(context).withInitListener(new AudienceInitListener(this)).initialize();
        }
        // Google Mobile Ads starts on every init that gets past the initialized check, with this
        // instance as listener.
        MobileAds.initialize(context, new AdMobInitListener(this));
    }
    /**
     * Each setter stores one flag and returns this so that calls can be chained before init.
     */
    @Keep
    public final WeldeRoAd setDoNotSell(boolean doNotSell) {
        this.doNotSell = doNotSell;
        return this;
    }
    @Keep
    public final WeldeRoAd setHasUserConsent(boolean hasUserConsent) {
        this.hasUserConsent = hasUserConsent;
        return this;
    }
    @Keep
    public final WeldeRoAd setInitAdListener(InitAdListener initAdListener) {
        h_2.h(initAdListener, "listener");
        this.initAdListener = initAdListener;
        return this;
    }
    @Keep
    public final WeldeRoAd setIsAgeRestrictedUse(boolean isAgeRestricted) {
        this.isAgeRestrictedUser = isAgeRestricted;
        return this;
    }
    @Keep
    public final WeldeRoAd setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }
    @Keep
    public final WeldeRoAd setIsMultiProcess(boolean multiProcess) {
        this.multiProcess = multiProcess;
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as it is. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
