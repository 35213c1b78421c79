/*
 * Routes Handler messages to one of several targets, chosen by kind when the handler is built: a
 * dialog for button clicks (0), a PresenterHolder (1), a CodecInputQueue (2), an NK instance (3),
 * a CacheCleanFragment (4), a View to redraw (5), an AntivirusScanHolder (6), and a WifiScanClient
 * for any other kind. Senders post messages whose what code picks the step and whose obj carries
 * the payload. handleMessage switches on kind, then on what, and casts target and obj to the types
 * that branch expects, so a mismatched message throws ClassCastException. The two scan branches
 * count progress into a loading fragment, then replace the screen with a result fragment and drop
 * their callback.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.MK;
import com.google.android.gms.internal.ads.NK;
import com.zalravex.solution.phone.clean.activity.AntivirusActivityTQC;
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC;
import com.lorlebex.wifisdk.wifiscan.WifiScanClient;

import app.ads.AdConfig;
import app.antivirus.model.AppItem;
import app.antivirus.scan.AntivirusScanHolder;
import app.cache.CacheCleanFragment;
import app.clean.callback.AntivirusHolder;
import app.clean.callback.WifiSecurityHolder;
import app.clean.ui.AnimationFragment;
import app.clean.ui.AppListFragment;
import app.clean.ui.LoadingFragment;
import app.clean.ui.LoadingFragment2;
import app.clean.ui.OnboardingFragment;
import app.clean.ui.ProgressUpdater;
import app.clean.ui.UiUpdateTask;
import app.clean.ui.WifiListFragment;
import app.codec.CodecInputQueue;
import app.codec.PendingBuffer;
import app.config.AppContext;
import app.consent.ExternalDirFinder;
import app.dispatch2.TaskDispatcher;
import app.events.CacheCleanEvent;
import app.presenter.PresenterHolder;
import app.registry.CacheRegistry;
import app.scan.data.IntPair;
import app.scan.data.LabeledList;
import app.tasks.PeriodicTask;
import language.TaggedLanguage;
import storage.LoadingBinding;
import app.scan2.CleanerState;
import app.scan2.ScanNotifier;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance serves a single target; kind and target are final and set only in a constructor.
 */
public final class MessageHandler extends Handler {
    // Selects which target type and message protocol this handler serves.
    public final int kind;
    /**
     * Kind 0 stores a WeakReference to the dialog, kind 5 the View already taken out of its
     * WeakReference (possibly null), and every other kind the object passed in.
     */
    public final Object target;

    /**
     * Kind 4 uses the implicit no-argument Handler constructor, which binds to the calling
     * thread's Looper, so it must be built on a thread that has one.
     */
    public MessageHandler(CacheCleanFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    /**
     * what 0 queues a plain input buffer, 1 a secure one using the buffer's CryptoInfo, 2 opens
     * flushSignal, and any other code stores an IllegalStateException naming that code. The fields
     * of the PendingBuffer are copied into locals before the codec call.
     */
    private void handleCodecMessage(Message message) {
        CodecInputQueue queue = (CodecInputQueue) target;
        ArrayDeque pool = CodecInputQueue.POOL;
        queue.getClass();
        int what = message.what;
        PendingBuffer pending;
        // Codec exceptions go into pendingError through compareAndSet(null, e), so the first
        // recorded failure is kept and later ones are dropped; the unknown-code path uses set and
        // overwrites any earlier error.
        if (what != 0) {
            if (what != 1) {
                if (what != 2) {
                    IllegalStateException error = new IllegalStateException(String.valueOf(message.what));
                    queue.pendingError.set(error);
                } else {
                    queue.flushSignal.open();
                }
                pending = null;
            } else {
                pending = (PendingBuffer) message.obj;
                int index = pending.index;
                int offset = pending.offset;
                MediaCodec.CryptoInfo cryptoInfo = pending.cryptoInfo;
                long presentationTimeUs = pending.presentationTimeUs;
                int flags = pending.flags;
                try {
                    // With synchronizedQueueing set, secure queueing holds the static
                    // CodecInputQueue.LOCK, which serializes it across every queue that takes that
                    // lock.
                    if (queue.synchronizedQueueing) {
                        synchronized (CodecInputQueue.LOCK) {
                            queue.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                        }
                    } else {
                        queue.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                    }
                } catch (RuntimeException e) {
                    queue.pendingError.compareAndSet(null, e);
                }
            }
        } else {
            pending = (PendingBuffer) message.obj;
            int index = pending.index;
            int offset = pending.offset;
            int size = pending.size;
            long presentationTimeUs = pending.presentationTimeUs;
            int flags = pending.flags;
            try {
                queue.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                queue.pendingError.compareAndSet(null, e);
            }
        }
        // pending stays null for code 2 and unknown codes, so only buffers that were actually
        // queued, or failed to queue, are passed to recycle.
        if (pending != null) {
            CodecInputQueue.recycle(pending);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Every case ends in return, so no branch falls through into the next kind.
        int currentKind = kind;
        MK pending = null;
        switch (currentKind) {
            case 0: {
                int what = message.what;
                // Codes -1, -2 and -3 are the button ids from AlertController.setButton: obj is
                // the listener, called with the dialog taken from the WeakReference (null once it
                // has been collected) and the same id. Code 1 dismisses the DialogInterface
                // carried in obj; any other code is ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj)
                            .onClick((DialogInterface) ((WeakReference) target).get(), message.what);
                }
                return;
            }
            case 1: {
                int what = message.what;
                // Code 1 builds and installs a new AppContext, 2 schedules a PeriodicTask, 3 calls
                // the callback's onComplete, and 4 passes the Integer payload to onResult.
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what == 4) {
                                Integer obj = (Integer) message.obj;
                                String tag = PresenterHolder.TAG;
                                ((PresenterHolder) target).callback.onResult(obj);
                            }
                        } else {
                            String tag = PresenterHolder.TAG;
                            ((PresenterHolder) target).callback.onComplete();
                        }
                    } else {
                        Integer obj = (Integer) message.obj;
                        String tag = PresenterHolder.TAG;
                        AdType adType = ((PresenterHolder) target).adType;
                        // The Integer payload is used only for this getClass call, which throws
                        // NullPointerException when it is null.
                        obj.getClass();
                        CleanerState cleaner = ((ScanNotifier) adType.notifier).state;
                        // The task runs on the cleaner state's own handler after 300000 ms, which
                        // is five minutes.
                        cleaner.handler.postDelayed(new PeriodicTask(cleaner, 13), 300000L);
                    }
                } else {
                    String tag = PresenterHolder.TAG;
                    AdType adType = ((PresenterHolder) target).adType;
                    Context context = (Context) adType.context;
                    // Nothing is built when the holder's context is null. Otherwise the
                    // application context goes into the static AppContext.context, so that shared
                    // field holds the application-wide context rather than the one passed in.
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        AdConfig adConfig = (AdConfig) adType.config;
                        AppContext appContext = new AppContext();
                        // The new AppContext gets a 60000 ms (one minute) timeout, debug off and
                        // an empty registry whose count is 0, and it replaces whatever appContext
                        // the scan state held before.
                        appContext.timeoutMs = 60000;
                        appContext.debug = false;
                        CacheRegistry registry = new CacheRegistry();
                        registry.items = new ArrayList<>();
                        registry.pendingItems = new ArrayList<>();
                        registry.lookup = new HashMap<>();
                        registry.count = 0;
                        appContext.registry = registry;
                        AppContext.context = applicationContext;
                        appContext.config = adConfig;
                        ScanNotifier scanNotifier = (ScanNotifier) adType.notifier;
                        scanNotifier.getClass();
                        scanNotifier.state.appContext = appContext;
                    }
                }
                return;
            }
            case 2:
                handleCodecMessage(message);
                return;
            case 3: {
                // Same what protocol as handleCodecMessage, but the offset is fixed at 0, secure
                // queueing always holds the static NK.h lock, and an unknown code is stored only
                // when no error is already set.
                NK queue = (NK) target;
                ArrayDeque pool = NK.g;
                int what = message.what;
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            AtomicReference errorRef = queue.d;
                            String text = String.valueOf(message.what);
                            errorRef.compareAndSet(null, new IllegalStateException(text));
                        } else {
                            queue.e.m();
                        }
                    } else {
                        pending = (MK) message.obj;
                        int index = pending.a;
                        MediaCodec.CryptoInfo cryptoInfo = pending.c;
                        long presentationTimeUs = pending.d;
                        int flags = pending.e;
                        try {
                            synchronized (NK.h) {
                                queue.a.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            queue.d.compareAndSet(null, e);
                        }
                    }
                } else {
                    pending = (MK) message.obj;
                    int index = pending.a;
                    int size = pending.b;
                    long presentationTimeUs = pending.d;
                    int flags = pending.e;
                    try {
                        queue.a.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        queue.d.compareAndSet(null, e);
                    }
                }
                // The consumed MK object is added back to the NK.g deque while holding that
                // deque's monitor, because other threads may touch it too.
                if (pending != null) {
                    synchronized (pool) {
                        pool.add(pending);
                    }
                }
                return;
            }
            case 4:
                x8.h_2.h(message, "message");
                // Codes 0 to 3 are the four scan steps in order: each shows its path from
                // cacheInfo when present, adds that step's cache size, sets a ProgressBar to GONE
                // (8) and an ImageView to VISIBLE (0), then animates progress across the next
                // 20-point band.
                switch (message.what) {
                    case 0: {
                        // cacheInfo is read once to test and once to display; a null entry leaves
                        // the previous path text on screen.
                        if (((CacheCleanFragment) target).cacheInfo.get("image_path") != null) {
                            ((CacheCleanFragment) target).getPathText().setText((CharSequence) ((CacheCleanFragment) target).cacheInfo.get("image_path"));
                        }
                        CacheCleanFragment fragment = (CacheCleanFragment) target;
                        fragment.accumulateSize(fragment.systemCache);
                        ((ProgressBar) ((CacheCleanFragment) target).checkView.getValue()).setVisibility(8);
                        ((ImageView) ((CacheCleanFragment) target).headerView.getValue()).setVisibility(0);
                        ((CacheCleanFragment) target).animateProgress(20, 40);
                        break;
                    }
                    case 1: {
                        if (((CacheCleanFragment) target).cacheInfo.get("video_path") != null) {
                            ((CacheCleanFragment) target).getPathText().setText((CharSequence) ((CacheCleanFragment) target).cacheInfo.get("video_path"));
                        }
                        CacheCleanFragment fragment = (CacheCleanFragment) target;
                        fragment.accumulateSize(fragment.adCache);
                        ((ProgressBar) ((CacheCleanFragment) target).doneView.getValue()).setVisibility(8);
                        ((ImageView) ((CacheCleanFragment) target).bannerView.getValue()).setVisibility(0);
                        ((CacheCleanFragment) target).animateProgress(40, 60);
                        break;
                    }
                    case 2: {
                        if (((CacheCleanFragment) target).cacheInfo.get("audio_path") != null) {
                            ((CacheCleanFragment) target).getPathText().setText((CharSequence) ((CacheCleanFragment) target).cacheInfo.get("audio_path"));
                        }
                        CacheCleanFragment fragment = (CacheCleanFragment) target;
                        fragment.accumulateSize(fragment.tempCache);
                        ((ProgressBar) ((CacheCleanFragment) target).skipView.getValue()).setVisibility(8);
                        ((ImageView) ((CacheCleanFragment) target).scanningView.getValue()).setVisibility(0);
                        ((CacheCleanFragment) target).animateProgress(60, 80);
                        break;
                    }
                    case 3: {
                        if (((CacheCleanFragment) target).cacheInfo.get("file_path") != null) {
                            ((CacheCleanFragment) target).getPathText().setText((CharSequence) ((CacheCleanFragment) target).cacheInfo.get("file_path"));
                        }
                        CacheCleanFragment fragment = (CacheCleanFragment) target;
                        fragment.accumulateSize(fragment.thumbnailCache);
                        ((ProgressBar) ((CacheCleanFragment) target).footerView.getValue()).setVisibility(8);
                        ((ImageView) ((CacheCleanFragment) target).titleView.getValue()).setVisibility(0);
                        ((CacheCleanFragment) target).animateProgress(80, 100);
                        break;
                    }
                    // Code 4 adds the app cache size and swaps its spinner for the icon, but
                    // leaves the path text and the progress value unchanged.
                    case 4: {
                        CacheCleanFragment fragment = (CacheCleanFragment) target;
                        fragment.accumulateSize(fragment.appCache);
                        ((ProgressBar) ((CacheCleanFragment) target).arrowView.getValue()).setVisibility(8);
                        ((ImageView) ((CacheCleanFragment) target).iconView.getValue()).setVisibility(0);
                        break;
                    }
                    // Codes 5 and 6 do not touch the fragment; they post a new CacheCleanEvent on
                    // the default EventBus with finished set to true or false.
                    case 5: {
                        ((CacheCleanFragment) target).getClass();
                        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                        CacheCleanEvent event = new CacheCleanEvent();
                        event.finished = true;
                        bus.post(event);
                        break;
                    }
                    case 6: {
                        ((CacheCleanFragment) target).getClass();
                        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                        CacheCleanEvent event = new CacheCleanEvent();
                        event.finished = false;
                        bus.post(event);
                        break;
                    }
                }
                return;
            case 5: {
                x8.h_2.h(message, "msg");
                // The base Handler.handleMessage does nothing, so the effect of this branch is the
                // invalidate call, which schedules a redraw.
                super.handleMessage(message);
                View view = (View) target;
                // target is null when the WeakReference was already cleared at construction, and
                // then every message is ignored.
                if (view != null) {
                    view.invalidate();
                }
                return;
            }
            case 6: {
                // Antivirus protocol: code 3 reports one scanned app, 4 an error, 5 the final
                // result list and 7 cancellation cleanup.
                int what = message.what;
                if (what != 1) {
                    if (what != 7) {
                        if (what != 3) {
                            if (what != 4) {
                                if (what == 5) {
                                    AntivirusScanHolder holder = (AntivirusScanHolder) target;
                                    List results = (List) message.obj;
                                    // Results are shown only while a callback is attached and the
                                    // scan is not cancelled; either way the callback is cleared
                                    // afterwards, so later messages find none.
                                    if (holder.callback != null && !holder.cancelled) {
                                        AntivirusActivityTQC activity = holder.callback.activity;
                                        if (results != null) {
                                            Iterable items = (Iterable) results;
                                            ArrayList list = new ArrayList<>();
                                            for (Object item : items) {
                                                Object appItem;
                                                Object addedItem = appItem = item;
                                                // Only apps with riskLevel 6 or higher are kept; for
                                                // example, levels 2, 6 and 9 keep the last two.
                                                if (((AppItem) appItem).riskLevel >= 6) {
                                                    list.add(addedItem);
                                                }
                                            }
                                            // With no risky app, or a null result list, the
                                            // container gets an OnboardingFragment; otherwise an
                                            // AppListFragment receives a copy of the filtered
                                            // list.
                                            if (list.isEmpty()) {
                                                OnboardingFragment onboarding = new OnboardingFragment();
                                                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                                supportFragmentManager.getClass();
                                                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                                transaction.replace(2131362216, onboarding, null);
                                                // Each replacement goes on the back stack under the
                                                // fragment's simple class name and uses
                                                // commitAllowingStateLoss, so it does not throw when
                                                // the activity state has already been saved.
                                                transaction.addToBackStack(OnboardingFragment.class.getSimpleName());
                                                transaction.commitAllowingStateLoss();
                                            } else {
                                                AppListFragment appList = new AppListFragment();
                                                appList.items = new ArrayList(list);
                                                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                                supportFragmentManager.getClass();
                                                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                                transaction.replace(2131362216, appList, null);
                                                transaction.addToBackStack(AppListFragment.class.getSimpleName());
                                                transaction.commitAllowingStateLoss();
                                            }
                                        } else {
                                            OnboardingFragment onboarding = new OnboardingFragment();
                                            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                            supportFragmentManager.getClass();
                                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                            transaction.replace(2131362216, onboarding, null);
                                            transaction.addToBackStack(OnboardingFragment.class.getSimpleName());
                                            transaction.commitAllowingStateLoss();
                                        }
                                        // scanStarted is reset only after a fragment swap; when
                                        // the callback is missing or the scan was cancelled it is
                                        // left as it was.
                                        activity.scanStarted = false;
                                    }
                                    holder.callback = null;
                                }
                            } else {
                                Object obj = message.obj;
                                // Both payload forms show the same long toast (duration 1) when a
                                // callback is attached, and both clear the callback.
                                if (obj instanceof Integer) {
                                    AntivirusScanHolder holder = (AntivirusScanHolder) target;
                                    ((Integer) obj).getClass();
                                    AntivirusHolder antivirus = holder.callback;
                                    if (antivirus != null) {
                                        Context context = antivirus.activity;
                                        Toast.makeText(context, context.getString(2131951948), 1).show();
                                    }
                                    holder.callback = null;
                                } else {
                                    AntivirusScanHolder holder = (AntivirusScanHolder) target;
                                    obj.toString();
                                    AntivirusHolder antivirus = holder.callback;
                                    if (antivirus != null) {
                                        Context context = antivirus.activity;
                                        Toast.makeText(context, context.getString(2131951948), 1).show();
                                    }
                                    holder.callback = null;
                                }
                            }
                        } else {
                            AntivirusScanHolder holder = (AntivirusScanHolder) target;
                            // The count rises before the callback and cancel checks, so every step
                            // message counts, including those that arrive after cancelling.
                            int count = ++holder.scannedCount;
                            int total = holder.totalCount;
                            AppItem item = (AppItem) message.obj;
                            if (holder.callback != null && !holder.cancelled) {
                                LoadingFragment fragment = holder.callback.activity.scanFragment;
                                // For example, with totalCount 40 the 10th item gives 10 / 40 ×
                                // 100 = 25. Values above 100 skip the UI update. With totalCount
                                // 0, count / 0 is Infinity, which casts to Integer.MAX_VALUE and
                                // is skipped.
                                int progress = (int) (count * 1.0F / (total * 1.0F) * 100.0F);
                                if (progress <= 100) {
                                    ExternalDirFinder binding = fragment.binding;
                                    // Nothing is posted while the fragment's binding is null.
                                    // After the first check the binding is read again before each
                                    // post, and a null there ends in throw.
                                    if (binding != null) {
                                        ((TextView) binding.percentText).post(new ProgressUpdater(fragment, progress, 0));
                                        ExternalDirFinder binding2 = fragment.binding;
                                        if (binding2 == null) {
                                            x8.h_2.s("binding");
                                            throw null;
                                        }
                                        ((ProgressBar) binding2.progressBar).post(new ProgressUpdater(fragment, progress, 1));
                                        ExternalDirFinder binding3 = fragment.binding;
                                        if (binding3 == null) {
                                            x8.h_2.s("binding");
                                            throw null;
                                        }
                                        ((TextView) binding3.statusText).post(new TaskDispatcher(fragment, 18, item));
                                    }
                                } else {
                                    fragment.getClass();
                                }
                            }
                        }
                    } else {
                        AntivirusScanHolder holder = (AntivirusScanHolder) target;
                        // Code 7 drops the callback only when the scan was cancelled; otherwise it
                        // keeps it.
                        if (holder.cancelled && holder.callback != null) {
                            holder.callback = null;
                        }
                    }
                } else {
                    AntivirusHolder holder = ((AntivirusScanHolder) target).callback;
                }
                return;
            }
            default: {
                // Handles the WifiScanClient target for every kind not matched above, including
                // negative values and values above 6.
                int what = message.what;
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what != 4) {
                                // For the WifiScanClient target, what 5 is the final result, 4 an
                                // error, 3 a per-item step, 2 a text message, and 7 clears
                                // client.callback when client.isReady is set.
                                if (what != 5) {
                                    if (what == 7) {
                                        WifiScanClient client = (WifiScanClient) target;
                                        if (client.isReady && client.callback != null) {
                                            client.callback = null;
                                        }
                                    }
                                } else {
                                    WifiScanClient client = (WifiScanClient) target;
                                    LabeledList result = (LabeledList) message.obj;
                                    WifiSecurityHolder holder = client.callback;
                                    if (holder != null) {
                                        x8.h_2.h(result, "wifiScanResult");
                                        List values = result.values;
                                        ArrayList list = new ArrayList<>();
                                        // noneOpen starts at 1 and becomes 0 at the first pair
                                        // whose second is 1. Every pair is still wrapped with
                                        // result.name, so all entries share one name.
                                        int noneOpen = 1;
                                        for (IntPair pair : (List<IntPair>) values) {
                                            if (pair.second == 1 && noneOpen != 0) {
                                                noneOpen = 0;
                                            }
                                            String name = result.name;
                                            x8.h_2.g(name, "getSsid(...)");
                                            list.add(new TaggedLanguage(name, pair));
                                        }
                                        WifiSecurityActivityTQC activity = holder.activity;
                                        // For example, seconds 0 and 2 keep noneOpen at 1 and show
                                        // the AnimationFragment, while seconds 0 and 1 show a
                                        // WifiListFragment holding every pair, not only the one
                                        // marked 1.
                                        if (noneOpen != 0) {
                                            AnimationFragment animation = new AnimationFragment();
                                            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                            supportFragmentManager.getClass();
                                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                            transaction.replace(2131362216, animation, null);
                                            transaction.addToBackStack(AnimationFragment.class.getSimpleName());
                                            transaction.commitAllowingStateLoss();
                                        } else {
                                            WifiListFragment wifiList = new WifiListFragment();
                                            wifiList.wifiList = list;
                                            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                            supportFragmentManager.getClass();
                                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                            transaction.replace(2131362216, wifiList, null);
                                            transaction.addToBackStack(WifiListFragment.class.getSimpleName());
                                            transaction.commitAllowingStateLoss();
                                        }
                                        // Reset only when a callback was attached, after the
                                        // fragment swap has been committed.
                                        activity.scanStarted = false;
                                    }
                                    // Cleared even when client.callback was already null, so a result is
                                    // delivered at most once per assignment.
                                    client.callback = null;
                                }
                            } else {
                                WifiScanClient client = (WifiScanClient) target;
                                ((Integer) message.obj).getClass();
                                WifiSecurityHolder holder = client.callback;
                                if (holder != null) {
                                    Context context = holder.activity;
                                    Toast.makeText(context, context.getString(2131951948), 1).show();
                                }
                                client.callback = null;
                            }
                        } else {
                            WifiScanClient client = (WifiScanClient) target;
                            // Counted before the client.callback check, as in the antivirus branch. The
                            // total comes from the length of y.h_2.c(5), and the percentage uses
                            // the same formula and the same skip above 100.
                            int count = ++client.count;
                            IntPair item = (IntPair) message.obj;
                            int total = y.h_2.c(5).length;
                            WifiSecurityHolder holder = client.callback;
                            if (holder != null) {
                                x8.h_2.h(item, "wifiItem");
                                LoadingFragment2 fragment = holder.activity.resultFragment;
                                // As in the antivirus branch, a zero total gives Infinity, which
                                // casts to Integer.MAX_VALUE and skips the update.
                                int progress = (int) (count * 1.0F / (total * 1.0F) * 100.0F);
                                if (progress <= 100) {
                                    LoadingBinding binding = fragment.binding;
                                    if (binding != null) {
                                        ((TextView) binding.percentText).post(new UiUpdateTask(fragment, progress, 0));
                                        LoadingBinding binding2 = fragment.binding;
                                        if (binding2 == null) {
                                            x8.h_2.s("binding");
                                            throw null;
                                        }
                                        ((ProgressBar) binding2.progressBar).post(new UiUpdateTask(fragment, progress, 1));
                                        LoadingBinding binding3 = fragment.binding;
                                        if (binding3 == null) {
                                            x8.h_2.s("binding");
                                            throw null;
                                        }
                                        ((TextView) binding3.statusText).post(new TaskDispatcher(fragment, 19, item));
                                    }
                                } else {
                                    fragment.getClass();
                                }
                            }
                        }
                    } else {
                        WifiScanClient client = (WifiScanClient) target;
                        String text = (String) message.obj;
                        // The text is checked for null only while a callback is attached, and it
                        // is not displayed.
                        if (client.callback != null) {
                            x8.h_2.h(text, "s");
                        }
                    }
                } else {
                    WifiSecurityHolder holder = ((WifiScanClient) target).callback;
                }
                return;
            }
        }
    }

    /**
     * Kind 0 holds the dialog weakly, so queued click messages do not keep it reachable. It binds
     * to the calling thread's Looper.
     */
    public MessageHandler(DialogInterface dialog) {
        super();
        kind = 0;
        target = new WeakReference<>(dialog);
    }

    /**
     * Accepts any kind value and binds to the given Looper; a kind outside 0 to 6 is handled by
     * the WifiScanClient branch.
     */
    public MessageHandler(Object object, Looper looper, int index) {
        super(looper);
        kind = index;
        target = object;
    }

    /**
     * Runs on the main Looper. The View is taken out of the reference here, so from then on target
     * holds it strongly, or is null if the reference was already cleared.
     */
    public MessageHandler(WeakReference reference) {
        super(Looper.getMainLooper());
        kind = 5;
        target = (View) reference.get();
    }
}
