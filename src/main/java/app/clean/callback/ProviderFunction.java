/*
 * A zero-argument function whose result depends only on the index it was built with. The shared
 * instances PROVIDER_0 to PROVIDER_6 cover indexes 0 to 6. Every invoke reads its source again, so
 * the returned value reflects state at call time rather than at construction. That matters for the
 * results list, the companion's app info and the ad controller, which can differ between calls.
 */
package app.clean.callback;

import android.animation.ValueAnimator;

import app.permission.AppSizeScanner;
import app.context.AppContext;
import companions.ActivityCompanion;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.scan2.JunkScanner;

/*
 * Provides one of several values, chosen by index.
 */

public final class ProviderFunction extends Lambda implements Function0 {

    /**
     * The index never changes after construction, so the outer switch takes the same branch on
     * every call.
     */
    public final int index;

    public ProviderFunction(int index) {
        super(0);
        this.index = index;
    }

    /**
     * Index 0 gives AppSizeScanner.results, 1 the permission list of the app the sensitive-details screen shows, and 2 the
     * application's junk scanner. Index 3 gives a new animator, and 4, 5, 6 or any other value
     * give the WeldeRo ad controller.
     */
    @Override
    public final Object invoke() {
        // Each inner switch tests the same index as the outer one, so only its matching case runs.
        // Index 0 returns AppSizeScanner.results, and index 1 falls to the inner default and
        // returns the permission list.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        return AppSizeScanner.results;
                    default: {
                        // The companion is read into a local, but getAppInfo is called statically,
                        // so the list returned belongs to whatever app the companion holds when
                        // invoke runs.
                        ActivityCompanion companion = AppSensitiveDetailsActivityTQC.companion;
                        return ActivityCompanion.getAppInfo().getListPermission();
                    }
                }
            case 1:
                switch (index) {
                    case 0:
                        return AppSizeScanner.results;
                    default: {
                        ActivityCompanion companion = AppSensitiveDetailsActivityTQC.companion;
                        return ActivityCompanion.getAppInfo().getListPermission();
                    }
                }
            case 2: {
                // The application instance read here goes unused; the value comes from AppContext.
                // If the lazy holds something other than a JunkScanner, the cast throws
                // ClassCastException.
                PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance;
                return (JunkScanner) AppContext.getApplication().analyticsLazy.getValue();
            }
            case 3:
                // The animator counts from 0 to 75. Because each call builds a separate one,
                // starting or cancelling it affects no other caller.
                return ValueAnimator.ofInt(0, 75);
            case 4:
                switch (index) {
                    case 4:
                        return WeldeRoAdManager.getAdController();
                    case 5:
                        return WeldeRoAdManager.getAdController();
                    default:
                        return WeldeRoAdManager.getAdController();
                }
            case 5:
                switch (index) {
                    case 4:
                        return WeldeRoAdManager.getAdController();
                    case 5:
                        return WeldeRoAdManager.getAdController();
                    default:
                        return WeldeRoAdManager.getAdController();
                }
            // Any index outside 0 to 5, including a negative one, lands here; for example, index 6
            // or -1 returns getAdController().
            default:
                switch (index) {
                    case 4:
                        return WeldeRoAdManager.getAdController();
                    case 5:
                        return WeldeRoAdManager.getAdController();
                    default:
                        return WeldeRoAdManager.getAdController();
                }
        }
    }

    /**
     * These are shared singletons, one per index, so callers pass a ready function instead of
     * allocating one.
     */
    public static final ProviderFunction PROVIDER_0 = new ProviderFunction(0);

    public static final ProviderFunction PROVIDER_1 = new ProviderFunction(1);

    public static final ProviderFunction PROVIDER_2 = new ProviderFunction(2);

    public static final ProviderFunction PROVIDER_3 = new ProviderFunction(3);

    public static final ProviderFunction PROVIDER_4 = new ProviderFunction(4);

    public static final ProviderFunction PROVIDER_5 = new ProviderFunction(5);

    public static final ProviderFunction PROVIDER_6 = new ProviderFunction(6);
}
