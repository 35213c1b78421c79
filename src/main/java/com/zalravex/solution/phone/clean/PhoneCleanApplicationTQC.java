/*
 * Starts the application process and publishes it through static fields, building shared services
 * only when first asked for. The constructor only creates an IO coroutine scope and lazy holders,
 * so the remote config client, executor, database and helper objects come into being on their
 * first getter call. onCreate then works in a fixed order on the main thread: static instance
 * fields, preferences handed to PermissionHelper, an install referrer bind while the init flag is
 * unset, a permission label table, remote config defaults, settings, fetch and activation, battery
 * broadcasts, the saved language, a gallery coroutine and lifecycle tracking. Code that reads the
 * static instance fields or PermissionHelper.settings relies on onCreate having run first.
 */
package com.zalravex.solution.phone.clean;

import referrer.ReferrerLog;

import installreferrer.ReferrerClient;
import installreferrer.ReferrerServiceConnection;

import app.clean.callback.SplashInitListener;

import app.applock.AppLockApplication;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.zalravex.solution.phone.clean.database.AppDatabase;

import app.ui2.MultiplexBroadcastReceiver;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.permission.AppSizeScanner;
import app.permission.PermissionHelper;
import app.permission.ReferrerTracker;

import appinit.AppCompleteListener;
import appinit.AppInitializers;
import appinit.AppLazyInitializer;
import app.gallery.GalleryLoadCoroutine;

import app.alnonix.BatteryHistoryRecorder;

import app.scan2.CleanerState;

import batterysession.RecordSession;

import app.context.AppContext;

import language.LanguageName;

import resources.StringResources;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigTask;

import configfetch.ConfigUpdateHandler;
import configfetch.ConfigValues;
import configfetch.FetchHandler;
import configfetch.MetadataStore;

import configbuild.ConfigValuesBuilder;

import executors.DirectExecutor;

import continuations.TaskContinuation;

import configsettings.FetchSettings;

import tracking.ActivityTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Application entry point. onCreate runs the first-run referrer lookup, fills the permission label
 * table, sets remote config defaults and starts fetch and activation, registers the battery
 * receiver, applies the saved language and starts lifecycle tracking.
 */
public final class PhoneCleanApplicationTQC extends AppLockApplication {
    /**
     * Assigned in onCreate together with instance and null before that, so it must not be read
     * from code that can run earlier, such as the constructor or attachBaseContext.
     */
    public static PhoneCleanApplicationTQC instance2;
    /**
     * The same object as instance2 and AppLockApplication.instance, typed as this class for the
     * callers that read it so.
     */
    public static PhoneCleanApplicationTQC instance;
    public static boolean initialized;
    /**
     * IO-dispatcher scope used for the gallery coroutine launched at the end of onCreate. Its
     * parent is a plain Job rather than a supervisor, so a failing child cancels the parent job
     * and with it any other child of this scope.
     */
    public final CoroutineScope scope2;
    /**
     * Each holder uses Kotlin's default synchronized lazy mode, so its factory runs at most once,
     * even when several threads make the first call at the same time.
     */
    public final Lazy remoteConfigLazy;
    public final Lazy executorLazy;
    public final Lazy databaseLazy;
    public final Lazy analyticsLazy;
    /**
     * Its value is cast to CleanerState and started at the top of onCreate, so this factory runs
     * during onCreate at the latest.
     */
    public final Lazy initializerLazy;
    public SplashInitListener dependencies;

    /**
     * Runs before attachBaseContext, when the application has no base context yet, so it only
     * builds the scopes and lazy holders and touches no resources.
     */
    public PhoneCleanApplicationTQC() {
        // Both scopes share this parent job. The main-dispatcher scope is built but not kept.
        CompletableJob parentJob = JobKt.Job(null);
        this.scope2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(parentJob));
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(parentJob));
        // These only wrap factories. Nothing is created until the first getValue call.
        this.remoteConfigLazy = LazyKt.lazy(AppInitializers.remoteConfigFactory);
        this.executorLazy = LazyKt.lazy(AppInitializers.executorFactory);
        this.databaseLazy = LazyKt.lazy(AppInitializers.databaseFactory);
        this.analyticsLazy = LazyKt.lazy(new AppLazyInitializer(this, 1));
        this.initializerLazy = LazyKt.lazy(new AppLazyInitializer(this, 0));
    }

    /**
     * The first call builds the client through its factory, and every later call returns the same
     * object. onCreate calls this four times, and all four steps act on that one shared client.
     */
    public final RemoteConfigClient getRemoteConfig() {
        return (RemoteConfigClient)this.remoteConfigLazy.getValue();
    }

    /**
     * Called by the framework before onCreate.
     */
    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // MultiDex is installed after super so the base context exists, and before onCreate, so
        // classes kept in secondary dex files can load during onCreate.
        MultiDex.install(this);
    }

    /**
     * Built by the database factory on the first call and shared by every caller after that.
     */
    public final AppDatabase getDatabase() {
        return (AppDatabase)this.databaseLazy.getValue();
    }

    /**
     * Synchronized so concurrent callers get a single executor. It throws if the factory produced
     * null.
     */
    public final synchronized ExecutorService getExecutor() {
        ExecutorService executor = (ExecutorService)this.executorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(executor, "<get-mExecutor>(...)");
        return executor;
    }

    @Override
    public final void onCreate() {
        // The base class's own onCreate runs before any setup here.
        super.onCreate();
        // The instance is set before any other setup in onCreate.
        PhoneCleanApplicationTQC.instance2 = this;
        PhoneCleanApplicationTQC.instance = this;
        ((CleanerState)this.initializerLazy.getValue()).start();
        // The default preferences and one editor for them go into static PermissionHelper fields
        // for other code to use. The editor is created once here, and nothing in this method
        // commits it.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        PermissionHelper.settings = defaultSharedPreferences;
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        PermissionHelper.settingsEditor = editor;
        SharedPreferences settings = PermissionHelper.settings;
        // This mirrors Kotlin's lateinit access check. The field was assigned two lines above from
        // a value already checked for null, so the check passes here.
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        // Each outcome of the referrer setup leaves through a break on this label, so the
        // permission table and everything after it run whatever the bind result.
        referrerSetup:
        {
            // The referrer lookup runs only while KEY_IS_INIT is missing or false.
            if (!settings.getBoolean("KEY_IS_INIT", false)) {
                ReferrerClient referrerClient = new ReferrerClient(this);
                // The tracker gets a result code for each outcome: 0 when already connected, 3
                // when connecting or already closed, 4 on a SecurityException, 1 when bindService
                // returns false, and 2 when no service or no suitable Play Store is found.
                ReferrerTracker referrerTracker = new ReferrerTracker(referrerClient, this);
                // The client states, as the log lines show: 1 connecting, 2 connected, 3 closed.
                // Any other state starts a new setup.
                int state = referrerClient.state;
                // The client counts as connected only when the state is 2 and both service and
                // connection are set. State 2 with either one null falls through, and since it is
                // neither 1 nor 3 it starts a new setup.
                if (state == 2 && referrerClient.service != null && referrerClient.connection != null) {
                    ReferrerLog.info("Service connection is valid. No need to re-initialize.");
                    referrerTracker.trackReferrer(0);
                } else if (state == 1) {
                    ReferrerLog.warn("Client is already in the process of connecting to the service.");
                    referrerTracker.trackReferrer(3);
                } else if (state == 3) {
                    ReferrerLog.warn("Client was already closed and can't be reused. Please create another instance.");
                    referrerTracker.trackReferrer(3);
                } else {
                    ReferrerLog.info("Starting install referrer service setup.");
                    // The explicit component means only the Play Store package can answer this
                    // intent.
                    Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                    intent.setComponent(new ComponentName("com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                    Context context = referrerClient.context;
                    // With an explicit component the result has at most the one matching service,
                    // and only the first entry is examined.
                    List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            playStoreCheck:
                            {
                                if ("com.android.vending".equals(packageName) && serviceName != null) {
                                    PackageManager packageManager = context.getPackageManager();
                                    // Flag 128 is PackageManager.GET_META_DATA. Only versionCode
                                    // is read from the returned package info.
                                    try {
                                        // A missing Play Store, or one with versionCode below
                                        // 80837300, is treated the same as an incompatible store.
                                        if (packageManager.getPackageInfo("com.android.vending", 128).versionCode
                                                < 80837300) {
                                            break playStoreCheck;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        break playStoreCheck;
                                    }
                                    // The binding uses a copy of the query intent, so it carries
                                    // the same action and explicit component.
                                    Intent bindIntent = new Intent(intent);
                                    // The connection is stored on the client before binding, so
                                    // the state checks above see it on later calls.
                                    ReferrerServiceConnection connection = referrerClient.connection =
                                            new ReferrerServiceConnection(referrerClient, referrerTracker, 0);
                                    boolean bound;
                                    try {
                                        // Flag 1 is BIND_AUTO_CREATE.
                                        bound = context.bindService(bindIntent, connection, 1);
                                    } catch (SecurityException e) {
                                        ReferrerLog.warn("No permission to connect to service.");
                                        // State 0 is set on each failure path here and below. It
                                        // is neither 1 nor 3, so a later setup attempt on this
                                        // client would not be refused as connecting or closed.
                                        referrerClient.state = 0;
                                        referrerTracker.trackReferrer(4);
                                        break referrerSetup;
                                    }
                                    if (bound) {
                                        // Nothing is reported here. The tracker was handed to the
                                        // connection.
                                        ReferrerLog.info("Service was bonded successfully.");
                                        break referrerSetup;
                                    }
                                    ReferrerLog.warn("Connection to service is blocked.");
                                    referrerClient.state = 0;
                                    referrerTracker.trackReferrer(1);
                                    break referrerSetup;
                                }
                            }
                            // Reached when the package name does not match, the service name is
                            // null, or the version check fails.
                            ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                            referrerClient.state = 0;
                            referrerTracker.trackReferrer(2);
                            break referrerSetup;
                        }
                    }
                    // No service resolved, or the first match had no ServiceInfo.
                    referrerClient.state = 0;
                    ReferrerLog.info("Install Referrer service unavailable on device.");
                    referrerTracker.trackReferrer(2);
                }
            }
        }
        AppSizeScanner appSizeScanner = AppSizeScanner.instance;
        LanguageName coarseLocationInfo = new LanguageName();
        // Each entry pairs a manifest permission name with two string resources, stored in code
        // and displayName. A repeated key replaces the earlier entry.
        coarseLocationInfo.code = StringResources.checkedString(2131952287, "getString(...)");
        coarseLocationInfo.displayName = StringResources.checkedString(2131952288, "getString(...)");
        // Twelve permissions are added in this block, each under a distinct key, so none of them
        // replaces another within this method.
        AppSizeScanner.permissionInfos.put("android.permission.ACCESS_COARSE_LOCATION", coarseLocationInfo);
        LanguageName fineLocationInfo = new LanguageName();
        fineLocationInfo.code = StringResources.checkedString(2131952289, "getString(...)");
        fineLocationInfo.displayName = StringResources.checkedString(2131952290, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.ACCESS_FINE_LOCATION", fineLocationInfo);
        LanguageName accessibilityInfo = new LanguageName();
        accessibilityInfo.code = StringResources.checkedString(2131952293, "getString(...)");
        accessibilityInfo.displayName = StringResources.checkedString(2131952294, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.BIND_ACCESSIBILITY_SERVICE", accessibilityInfo);
        LanguageName callPhoneInfo = new LanguageName();
        callPhoneInfo.code = StringResources.checkedString(2131952299, "getString(...)");
        callPhoneInfo.displayName = StringResources.checkedString(2131952300, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.CALL_PHONE", callPhoneInfo);
        // This entry reads its two strings through AppContext with its own null checks instead of
        // StringResources.checkedString, but it ends up with the same code and displayName fields
        // as the others.
        String deviceAdminTitle = AppContext.get().getString(2131952304);
        Intrinsics.checkNotNullExpressionValue(deviceAdminTitle, "getString(...)");
        String deviceAdminDescription = AppContext.get().getString(2131952305);
        Intrinsics.checkNotNullExpressionValue(deviceAdminDescription, "getString(...)");
        LanguageName deviceAdminInfo = new LanguageName();
        deviceAdminInfo.code = deviceAdminTitle;
        deviceAdminInfo.displayName = deviceAdminDescription;
        AppSizeScanner.permissionInfos.put("android.permission.BIND_DEVICE_ADMIN", deviceAdminInfo);
        LanguageName accountsInfo = new LanguageName();
        accountsInfo.code = StringResources.checkedString(2131952295, "getString(...)");
        accountsInfo.displayName = StringResources.checkedString(2131952296, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.GET_ACCOUNTS", accountsInfo);
        LanguageName callLogInfo = new LanguageName();
        callLogInfo.code = StringResources.checkedString(2131952297, "getString(...)");
        callLogInfo.displayName = StringResources.checkedString(2131952298, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.READ_CALL_LOG", callLogInfo);
        LanguageName contactsInfo = new LanguageName();
        contactsInfo.code = StringResources.checkedString(2131952302, "getString(...)");
        contactsInfo.displayName = StringResources.checkedString(2131952303, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.READ_CONTACTS", contactsInfo);
        LanguageName phoneStateInfo = new LanguageName();
        phoneStateInfo.code = StringResources.checkedString(2131952306, "getString(...)");
        phoneStateInfo.displayName = StringResources.checkedString(2131952307, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.READ_PHONE_STATE", phoneStateInfo);
        LanguageName readSmsInfo = new LanguageName();
        readSmsInfo.code = StringResources.checkedString(2131952308, "getString(...)");
        readSmsInfo.displayName = StringResources.checkedString(2131952309, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.READ_SMS", readSmsInfo);
        LanguageName recordAudioInfo = new LanguageName();
        recordAudioInfo.code = StringResources.checkedString(2131952310, "getString(...)");
        recordAudioInfo.displayName = StringResources.checkedString(2131952311, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.RECORD_AUDIO", recordAudioInfo);
        LanguageName sendSmsInfo = new LanguageName();
        sendSmsInfo.code = StringResources.checkedString(2131952312, "getString(...)");
        sendSmsInfo.displayName = StringResources.checkedString(2131952313, "getString(...)");
        AppSizeScanner.permissionInfos.put("android.permission.SEND_SMS", sendSmsInfo);
        int[] backoffDurations = FetchHandler.backoffDurations;
        FetchSettings fetchSettings = new FetchSettings();
        // Fetches time out after 60 s and are spaced at least 3600 s (one hour) apart.
        fetchSettings.fetchTimeoutSeconds = 60L;
        fetchSettings.minimumFetchIntervalSeconds = 3600L;
        // The fetch settings are only built at this point. They are handed to RemoteConfigTask
        // further down, after the defaults.
        RemoteConfigClient remoteConfig = this.getRemoteConfig();
        Context configContext = remoteConfig.context;
        // Keys and values are kept as the raw strings read from the XML, with no type conversion.
        HashMap defaultsMap = new HashMap<>();
        // Reads <entry><key/><value/></entry> pairs from the defaults XML resource.
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // The parser starts in its start-document state, so the loop below first reads
                // that event and then moves on with next() until the end-of-document event.
                XmlPullParser xml = resources.getXml(2132148228);
                // Event types: 1 end of document, 2 start tag, 3 end tag, 4 text.
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Example: <entry><key>a</key><value>1</value></entry> gives start entry, start
                // key, text a (key becomes a), end key, start value, text 1 (value becomes 1), end
                // value, end entry, which stores a mapped to 1 and clears key and value.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // key and value are reset at every closing entry tag, so a half-filled
                        // entry is dropped with a warning and cannot leak into the next one. For a
                        // duplicate key, the later entry wins.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // tagName is cleared at every end tag, so whitespace text between tags is
                        // ignored.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        // Text directly inside a tag other than key or value is logged with a
                        // warning and otherwise ignored.
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        }
        catch (XmlPullParserException | IOException e) {
            // On a parse error, the entries read so far are kept and still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        applyDefaults:
        {
            ConfigValues defaults;
            try {
                ConfigValuesBuilder builder = ConfigValues.builder();
                // Each map entry becomes a string property of the JSON object that the builder
                // stores as the default configs.
                builder.configsJson = new JSONObject(defaultsMap);
                defaults = builder.build();
            }
            catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                // When the map cannot be converted, no defaults are stored.
                break applyDefaults;
            }
            // The defaults are written to the client's defaults cache. TaskContinuation(12) runs
            // directly on the completing thread, and only if that write succeeds.
            remoteConfig.defaultsCache.put(defaults).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(12));
        }
        RemoteConfigClient settingsClient = this.getRemoteConfig();
        // getClass() is called only to throw a NullPointerException at this point if the client is
        // null. The same pattern is used for the metadata store below.
        settingsClient.getClass();
        // The task carries the fetch settings built above: a 60 s timeout and a 3600 s minimum
        // interval.
        RemoteConfigTask settingsTask = new RemoteConfigTask(settingsClient, 0, fetchSettings);
        // The settings are applied asynchronously on the client executor.
        Tasks.call(settingsClient.executor, settingsTask);
        RemoteConfigClient fetchClient = this.getRemoteConfig();
        FetchHandler fetchHandler = fetchClient.fetchHandler;
        MetadataStore metadataStore = fetchHandler.metadataStore;
        metadataStore.getClass();
        long defaultInterval = FetchHandler.defaultMinimumFetchInterval;
        // The stored interval is used if present, otherwise the handler default.
        long minimumFetchInterval = metadataStore.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The handler's custom headers are copied first, so adding the fetch-type header leaves
        // the handler's own map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.fetchedCache.get();
        // This continuation receives the handler, the interval read above and the copied headers,
        // and it produces the fetch task chained below.
        com.applovin.exoplayer2.a.h_2 fetchContinuation = new com.applovin.exoplayer2.a.h_2(fetchHandler, minimumFetchInterval, headers);
        // The fetch starts from the fetched cache on the handler executor. Activation runs only if
        // the fetch succeeds.
        Task fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(13));
        ActivateContinuation activateContinuation = new ActivateContinuation(fetchClient);
        // The complete listener runs on both success and failure.
        fetchTask.onSuccessTask(fetchClient.executor, activateContinuation).addOnCompleteListener(new AppCompleteListener(this, 0));
        RemoteConfigClient listenerClient = this.getRemoteConfig();
        // The handler is added to the client's listener set while that set's lock is held.
        ConfigUpdateHandler updateHandler = new ConfigUpdateHandler(this, 1);
        Fc updateListeners = listenerClient.updateListeners;
        // The listener set is changed only while holding its own lock.
        synchronized (updateListeners) {
            ((Set)updateListeners.b).add(updateHandler);
            updateListeners.a();
        }
        BatteryHistoryRecorder batteryHistoryRecorder = new BatteryHistoryRecorder(this);
        // A new RecordSession is attached before the receiver is fetched and registered.
        batteryHistoryRecorder.setSession(new RecordSession());
        MultiplexBroadcastReceiver receiver = batteryHistoryRecorder.getMPollRunnable();
        // The receiver is registered only when the recorder created one.
        if (receiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            intentFilter.addAction("android.intent.action.BATTERY_LOW");
            intentFilter.addAction("android.intent.action.BATTERY_OKAY");
            intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
            intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            this.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        // Calendar field 5 is DAY_OF_MONTH.
        batteryHistoryRecorder.setDayOfMonth(Calendar.getInstance().get(5));
        // The permission labels were read before this call, so those strings come from whatever
        // locale was current when they were read, not from the language applied here.
        PermissionHelper.applySavedLanguage(this);
        // The gallery coroutine starts at once on the IO dispatcher, and onCreate returns without
        // waiting for it.
        BuildersKt.launch(this.scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GalleryLoadCoroutine(this));
        ActivityTracker activityTracker = new ActivityTracker();
        // The same tracker instance gets both the activity callbacks and the process lifecycle
        // events.
        this.registerActivityLifecycleCallbacks(activityTracker);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(activityTracker);
    }
}
