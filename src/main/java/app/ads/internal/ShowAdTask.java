/*
 * Shows an ad that is already loaded for a key; the controller's show launches it on the default
 * scope. It takes the first AdModel in the ad's queue whose adId equals the key. It then walks
 * that model's adNets from last to first and dispatches the request with true to the first
 * AdLauncher whose callback is set. It reports SHOW_ERROR to the request's AdShowedListener when
 * no model matches, adNets is null, no launcher has a callback, or the search throws.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.CoroutineScope;

import app.ads2.AdLauncher;
import app.ads2.AdModel;


import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ShowAdTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WeldeRoAd ad;
    public final AdRequest request;
    public final String key;

    public ShowAdTask(WeldeRoAd ad, AdRequest request, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
        this.request = request;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowAdTask(ad, request, key, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowAdTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Gu.Q0(result);
        AdModel model = null;
        // Only the first matching model counts, and later models with the same adId are not
        // examined.
        Iterator iterator = ad.queue.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();
            AdModel adModel = (AdModel) next;
            try {
                if (x8.h_2.b(adModel.adId, key)) {
                    model = (AdModel) next;
                    break;
                }
            } catch (Exception e) {
                // skip entries that cannot be compared
            }
        }

        if (model != null) {
            List adNets = model.adNets;
            if (adNets != null) {
                try {
                    AdLauncher launcher = null;
                    // search from the end for a launcher with a callback set
                    ListIterator listIterator = adNets.listIterator(adNets.size());
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            break;
                        }

                        // Example: for adNets [A, B, C] where only A and B have a callback, the
                        // walk visits C, then B, and picks B.
                        Object previous = listIterator.previous();
                        if (((AdLauncher) previous).callback != null) {
                            launcher = (AdLauncher) previous;
                            break;
                        }
                    }

                    AdLauncher task = launcher;
                    if (task != null) {
                        x8.h_2.h(request, "adRequest");
                        // This return is the only exit that does not report SHOW_ERROR.
                        task.dispatch(true, request);
                        return kotlin.Unit.INSTANCE;
                    }
                    // When a listener exists the error is sent and the method returns. Without
                    // one, control falls through to the final check, which also finds none.
                    AdShowedListener adShowedListener = request.getAdShowedListener();
                    if (adShowedListener != null) {
                        adShowedListener.onError(ErrorCode.SHOW_ERROR);
                        return kotlin.Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    AdShowedListener adShowedListener = request.getAdShowedListener();
                    if (adShowedListener != null) {
                        adShowedListener.onError(ErrorCode.SHOW_ERROR);
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
        }
        // Reached when no model matched, adNets was null, or an earlier branch found no listener.
        // A request without an AdShowedListener gets no report.
        AdShowedListener adShowedListener = request.getAdShowedListener();
        if (adShowedListener != null) {
            adShowedListener.onError(ErrorCode.SHOW_ERROR);
        }
        return kotlin.Unit.INSTANCE;
    }
}
