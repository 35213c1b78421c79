/*
 * Shows a scanning screen for the cache of one app package. onCreate starts a background scan of
 * that package on a single-thread executor through the shared SearchHolder, passes this fragment
 * in as the ScanListener, and loads the package's paths with FileUtils. onCreateView inflates and
 * binds the layout by hand, shows the cache path and a zero size, and starts a short progress
 * animation. accumulateSize adds each item's length to a running byte total and rewrites the size
 * and unit labels, and sendThrottledMessage posts handler messages at least one second apart.
 * packageName, cacheInfo and handler are all set in onCreate, so the other methods depend on it
 * having run first; onDestroy stops the scan thread.
 */
package app.cache;

import search.SpecificInfo;

import androidx.viewbinding.ViewBindings;

import app.databinding.ScanIconsLayoutBinding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.applovin.exoplayer2.ui.n_2;
import kotlin.LazyKt;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import app.ui2.MessageHandler;

import kotlin.Lazy;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.context.AppContext;

import data.SearchHolder;

import app.tasks.DispatchRunnable;

import app.callback.ScanListener;

import app.filegroup.FileUtils;

import viewbinding.ScanBinding;

/**
 * Serves both as the click listener for its views and as the ScanListener given to the background
 * scan in onCreate, so scan callbacks reach this instance.
 */
public final class CacheCleanFragment extends BaseScanFragment implements View.OnClickListener, ScanListener {
    public static final int DEFAULT_VALUE;
    /**
     * Built by hand in onCreateView and null until then; its root is the view that onCreateView
     * returns.
     */
    public ScanBinding binding;
    /**
     * Stored from getActivity in onCreate; onCreateView uses it to look up the byte unit string
     * and falls back to a literal when it is null.
     */
    public FragmentActivity activity;
    /**
     * Read from the "package" argument, with an empty string when the key is absent; it stays null
     * when the fragment has no arguments, and then the null check in onCreate throws.
     */
    public String packageName;
    /**
     * Created in onCreate; sendThrottledMessage posts message codes to it and throws if it is
     * still null.
     */
    public MessageHandler handler;
    /**
     * Owned by this fragment: created in onCreate to run the scan, then shut down and cleared in
     * onDestroy.
     */
    private ExecutorService scanExecutor;
    /**
     * Holds the current progress animation, so that the next animateProgress call can end it
     * before starting another.
     */
    public ValueAnimator animator;
    /**
     * Running sum of the lengths passed to accumulateSize; nothing in this class resets it, so it
     * keeps growing for the life of the fragment.
     */
    public long totalBytes;
    /**
     * Time of the last handler message in milliseconds; it is set in onCreate, so the first
     * throttled message is also spaced from creation.
     */
    public long lastUpdateTime;
    public SpecificInfo systemCache;
    public SpecificInfo appCache;
    public SpecificInfo thumbnailCache;
    public SpecificInfo tempCache;
    public SpecificInfo adCache;

    /**
     * Kotlin's lazy runs each ScanIconProvider once, on the first getValue, and returns that same
     * object on later calls; each provider gets this fragment and a selector int.
     */
    public final Lazy scanningView = LazyKt.lazy(new ScanIconProvider(this, 4));
    public final Lazy iconView = LazyKt.lazy(new ScanIconProvider(this, 2));
    public final Lazy titleView = LazyKt.lazy(new ScanIconProvider(this, 0));
    public final Lazy checkView = LazyKt.lazy(new ScanIconProvider(this, 6));
    public final Lazy doneView = LazyKt.lazy(new ScanIconProvider(this, 8));
    public final Lazy arrowView = LazyKt.lazy(new ScanIconProvider(this, 7));
    public final Lazy progressLabel = LazyKt.lazy(new ScanIconProvider(this, 10));
    public final Lazy sizeText = LazyKt.lazy(new ScanIconProvider(this, 12));
    public final Lazy unitText = LazyKt.lazy(new ScanIconProvider(this, 11));
    public final Lazy pathText = LazyKt.lazy(new ScanIconProvider(this, 13));
    public final Lazy skipView = LazyKt.lazy(new ScanIconProvider(this, 9));
    public final Lazy footerView = LazyKt.lazy(new ScanIconProvider(this, 5));
    public final Lazy headerView = LazyKt.lazy(new ScanIconProvider(this, 1));
    public final Lazy bannerView = LazyKt.lazy(new ScanIconProvider(this, 3));

    /**
     * Starts empty and is replaced in onCreate by FileUtils.getAppPaths; onCreateView reads its
     * "cache_path" entry.
     */
    public HashMap cacheInfo = new HashMap();

    /**
     * Casts the lazily resolved value, so the provider must yield a TextView or the cast throws
     * ClassCastException.
     */
    public final TextView getPathText() {
        return (TextView) pathText.getValue();
    }

    static {
        DEFAULT_VALUE = 0;
    }

    // Keeps at least one second between two messages sent to the handler.
    public final void sendThrottledMessage(int what) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastUpdate = this.lastUpdateTime;

        // Example: if the last message went out 400 ms ago, delay = 1000 - now + last = 600 ms of
        // sleep; if 1000 ms or more have passed, delay is 0 and the message goes out at once.
        long delay = currentTimeMillis - lastUpdate > 1000 ? 0L : (1000 - currentTimeMillis) + lastUpdate;
        if (delay > 0) {
            try {
                // Blocks whichever thread calls this method, so a message is delayed but never
                // dropped; every call sends exactly one message.
                TimeUnit.MILLISECONDS.sleep(delay);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; the stack trace is printed and the message is
                // still sent.
                e.printStackTrace();
            }
        }
        // The time is taken after the sleep, so the next gap is measured from when this message
        // actually went out.
        this.lastUpdateTime = System.currentTimeMillis();
        Handler handler = this.handler;
        // Throws NullPointerException if this runs before onCreate has assigned the handler.
        Intrinsics.checkNotNull(handler);
        // The message carries only the what code, and MessageHandler decides what each code does.
        handler.obtainMessage(what).sendToTarget();
    }

    /**
     * Animates integer values from target to duration, both of which are range ends, while the
     * time is fixed below; for example, animateProgress(0, 20) steps from 0 to 20 over one second.
     */
    public final void animateProgress(int target, int duration) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // end() jumps the previous animation to its final value and fires its listeners, so
            // two animators never drive the views at the same moment.
            valueAnimator.end();
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(target, duration);
        this.animator = ofInt;
        if (ofInt != null) {
            // The update listener, built with this fragment and the int 4, receives every animated
            // value.
            ofInt.addUpdateListener(new n_2(this, 4));
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            // The time is always 1000 ms, whatever the arguments are.
            valueAnimator2.setDuration(1000L);
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.start();
        }
    }

    /**
     * Adds one item's length to totalBytes and reformats the new total with the largest binary
     * unit that fits. Because it sets TextView text, Android requires it to run on the UI thread.
     */
    public final void accumulateSize(SpecificInfo cacheInfo) {
        String formattedSize;
        String formatString;
        // A null item changes neither the total nor the labels.
        if (cacheInfo == null) {
            return;
        }
        long filesize = cacheInfo.length;
        this.totalBytes = this.totalBytes + filesize;

        HashMap hashMap = new HashMap();
        // The "0.00" pattern always prints two decimal places; for example, 1.5 shows as "1.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        long totalBytes1 = this.totalBytes;
        // Integer division checks for at least one whole 2^30 bytes. Example: 1572864 bytes gives
        // 0 here and 1 at the 2^20 test, so 1572864 / 1048576f = 1.5 is shown as "1.50".
        if (totalBytes1 / 1073741824 > 0) {
            float size_d_GB = totalBytes1 / 1073741824f;
            formattedSize = decimalFormat.format(size_d_GB);

            PhoneCleanApplicationTQC phoneCleanApplication = PhoneCleanApplicationTQC.instance;
            // Each branch reads its own string resource and prefixes it with two spaces so that it
            // sits apart from the number.
            formatString = "  " + AppContext.getContext().getString(2131952403);

        } else if (this.totalBytes / 1048576 > 0) {
            float size_d_MB = this.totalBytes / 1048576f;
            formattedSize =decimalFormat.format(size_d_MB);
            PhoneCleanApplicationTQC phoneCleanApplication = PhoneCleanApplicationTQC.instance;
            formatString = "  " + AppContext.getContext().getString(2131952405);

        } else if (this.totalBytes / 1024 > 0) {
            float size_d_KB = this.totalBytes / 1024f;
            formattedSize = decimalFormat.format(size_d_KB);
            PhoneCleanApplicationTQC phoneCleanApplication = PhoneCleanApplicationTQC.instance;
            formatString = "  " + AppContext.getContext().getString(2131952409);

        } else {
            // Below 1024 bytes the raw count is shown without decimals; for example, 512 bytes
            // shows as "512".
            formattedSize = String.valueOf(this.totalBytes);
            PhoneCleanApplicationTQC instance2 = PhoneCleanApplicationTQC.instance;
            formatString = "  " + AppContext.getContext().getString(2131952401);

        }

        // The two strings pass through a temporary map under the keys "UTIL_SIZE" and
        // "UTIL_FORMAT" before reaching the views.
        hashMap.put("UTIL_SIZE", formattedSize);
        // When the unit label is set, it gets a trailing space on top of the two leading spaces
        // added above.
        hashMap.put("UTIL_FORMAT", formatString);


        ((TextView) sizeText.getValue()).setText((CharSequence) hashMap.get("UTIL_SIZE"));
        ((TextView) unitText.getValue()).setText(((String) hashMap.get("UTIL_FORMAT")) + " ");
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only rejects a null view; a click has no other effect in this class.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, but with none, packageName stays null, the scan is not started,
        // and the null check before getAppPaths throws.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("name", "");
            this.packageName = arguments.getString("package", "");
            arguments.getString("searh_path", "");
        }
        // Kept so that onCreateView can read the byte unit string from it.
        this.activity = getActivity();

        // Starts the throttle clock, so sendThrottledMessage waits out the first second after
        // creation.
        this.lastUpdateTime = System.currentTimeMillis();

        // Scan the package on its own background thread
        SearchHolder scanner = SearchHolder.instance;
        // The shared scanner singleton receives this package name and, below, this executor, so a
        // later onCreate on any fragment overwrites both.
        String pkgName = this.packageName;
        if (pkgName != null) {
            scanner.packageName = pkgName;
            // Each onCreate makes a new single-thread executor, which runs the one scan task off
            // the calling thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            scanner.executor = executor;
            // The same executor is also kept here so onDestroy can stop it; the scanner's own
            // reference to it is not cleared there.
            this.scanExecutor = executor;
            if (executor != null) {
                // The task gets the scanner, the package name, this fragment as listener and the
                // int 23; results come back through the ScanListener methods.
                executor.execute(new DispatchRunnable(scanner, pkgName, this, 23));
            }
        }
        // The handler must exist before any sendThrottledMessage call, and it is created here,
        // after the scan task has been submitted.
        this.handler = new MessageHandler(this);
        String pkg = this.packageName;
        Intrinsics.checkNotNull(pkg);
        // Replaces the empty initial map; onCreateView, which the fragment lifecycle calls after
        // onCreate, reads "cache_path" from it.
        this.cacheInfo = FileUtils.getAppPaths(pkg);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        // Inflates without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        View inflate = inflater.inflate(2131558560, container, false);
        // missingId is updated before each lookup of the first views, so the thrown exception
        // names the one that came back null.
        int missingId = 2131361903;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361903);
        if (linearLayout != null) {
            missingId = 2131361915;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361915);
            if (imageView != null) {
                missingId = 2131362048;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362048);
                if (progressBar != null) {
                    missingId = 2131362049;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362049);
                    if (textView != null) {
                        missingId = 2131362053;
                        View iconsView = ViewBindings.findChildViewById(inflate, 2131362053);
                        // A missing top-level view leaves this block and is reported against the root view.
                        iconsLayout:
                        if (iconsView != null) {
                            // From here on, lookups search inside the included icons layout
                            // instead of the root.
                            missingId = 2131361913;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131361913);
                            if (imageView2 != null) {
                                missingId = 2131361917;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131361917);
                                if (imageView3 != null) {
                                    missingId = 2131361920;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131361920);
                                    if (imageView4 != null) {
                                        missingId = 2131361922;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131361922);
                                        if (imageView5 != null) {
                                            missingId = 2131362044;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(iconsView, 2131362044);
                                            if (constraintLayout != null) {
                                                missingId = 2131362045;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(iconsView, 2131362045);
                                                if (constraintLayout2 != null) {
                                                    missingId = 2131362046;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(iconsView, 2131362046);
                                                    if (constraintLayout3 != null) {
                                                        missingId = 2131362047;
                                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(iconsView, 2131362047);
                                                        if (progressBar2 != null) {
                                                            missingId = 2131362050;
                                                            ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(iconsView, 2131362050);
                                                            if (progressBar3 != null) {
                                                                missingId = 2131362051;
                                                                ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(iconsView, 2131362051);
                                                                if (progressBar4 != null) {
                                                                    missingId = 2131362052;
                                                                    ProgressBar progressBar5 = (ProgressBar) ViewBindings.findChildViewById(iconsView, 2131362052);
                                                                    if (progressBar5 != null) {
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) iconsView;
                                                                        missingId = 2131362356;
                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131362356);
                                                                        if (imageView6 != null) {
                                                                            missingId = 2131362358;
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(iconsView, 2131362358);
                                                                            if (constraintLayout5 != null) {
                                                                                missingId = 2131362359;
                                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131362359);
                                                                                if (imageView7 != null) {
                                                                                    missingId = 2131362360;
                                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131362360);
                                                                                    if (imageView8 != null) {
                                                                                        missingId = 2131362363;
                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(iconsView, 2131362363);
                                                                                        if (imageView9 != null) {
                                                                                            missingId = 2131362396;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(iconsView, 2131362396);
                                                                                            if (textView2 != null) {
                                                                                                // This binding takes only the icons root, four image
                                                                                                // views and four progress bars; the other children
                                                                                                // above only have to be present.
                                                                                                ScanIconsLayoutBinding scanIconsLayoutBinding = new ScanIconsLayoutBinding(constraintLayout4, imageView2, imageView3, imageView4, imageView5, progressBar2, progressBar3, progressBar4, progressBar5);
                                                                                                // Back to lookups in the root view; from here, each
                                                                                                // failure sets missingId in its else branch instead
                                                                                                // of before the lookup.
                                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362102);
                                                                                                if (imageView10 != null) {
                                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362203);
                                                                                                    if (linearLayout2 != null) {
                                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362485);
                                                                                                        if (constraintLayout6 != null) {
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362642);
                                                                                                            if (textView3 != null) {
                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362643);
                                                                                                                if (textView4 != null) {
                                                                                                                    ProgressBar progressBar6 = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362792);
                                                                                                                    if (progressBar6 != null) {
                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362843);
                                                                                                                        if (textView5 != null) {
                                                                                                                            // The inflated root is cast to ConstraintLayout, so
                                                                                                                            // the layout's top element must be one.
                                                                                                                            this.binding = new ScanBinding((ConstraintLayout) inflate, linearLayout, imageView, progressBar, textView, scanIconsLayoutBinding, imageView10, linearLayout2, constraintLayout6, textView3, textView4, progressBar6, textView5, 4);
                                                                                                                            Intrinsics.checkNotNullExpressionValue(this.binding.getRoot(), "getRoot(...)");
                                                                                                                            // Shows the cache path found in onCreate; a map with
                                                                                                                            // no "cache_path" entry yields null here.
                                                                                                                            getPathText().setText((CharSequence) this.cacheInfo.get("cache_path"));
                                                                                                                            ((TextView) sizeText.getValue()).setText("0");
                                                                                                                            // The size starts at "0" with the byte unit, which
                                                                                                                            // matches a totalBytes of zero.
                                                                                                                            TextView textView6 = (TextView) unitText.getValue();
                                                                                                                            Context context = this.activity;
                                                                                                                            String unit;
                                                                                                                            // Falls back to the literal "B" when the activity is
                                                                                                                            // null.
                                                                                                                            if (context == null || (unit = context.getString(2131952401)) == null) {
                                                                                                                                unit = "B";
                                                                                                                            }
                                                                                                                            textView6.setText("  ".concat(unit));
                                                                                                                            // Plays a first one-second animation from 0 to 20.
                                                                                                                            animateProgress(0, 20);
                                                                                                                            // binding was assigned just above and is non-null
                                                                                                                            // here; the throw below reports an uninitialized
                                                                                                                            // binding otherwise.
                                                                                                                            ScanBinding currentBinding = this.binding;
                                                                                                                            if (currentBinding != null) {
                                                                                                                                ConstraintLayout constraintLayout7 = currentBinding.getRoot();
                                                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout7, "getRoot(...)");
                                                                                                                                return constraintLayout7;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Reached when the last text view in the root is
                                                                                                                        // missing; control then reaches the break below.
                                                                                                                        missingId = 2131362843;
                                                                                                                    } else {
                                                                                                                        missingId = 2131362792;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = 2131362643;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = 2131362642;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = 2131362485;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = 2131362203;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = 2131362102;
                                                                                                }
                                                                                                // Every failure in the root after the icons binding
                                                                                                // leaves here and skips the throw that follows the
                                                                                                // nested icons checks.
                                                                                                break iconsLayout;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a child inside the icons layout is missing;
                            // getResourceName turns the id into its resource name for the message.
                            String resourceName = iconsView.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }

        // Reached when one of the first five views in the root is missing, or when one of the root
        // views after the icons binding is missing.
        String resourceName2 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts the running scan task and drops any queued one; clearing the
        // field makes a second onDestroy do nothing.
        if (this.scanExecutor != null) {
            this.scanExecutor.shutdownNow();
            this.scanExecutor = null;
        }

    }
}
