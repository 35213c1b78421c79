package app.consent;

import app.ads.internal.CacheFillRetryTask;
import app.ads.internal.CacheFillTask;
import app.ads.internal.ClonedRequestListener;
import app.ads2.AdLauncher;
import app.ads2.AdModel;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the network unit the unit server named for one ad id and level. The launcher is kept in
 * the id's AdModel in WeldeRoAd.queue (an equal launcher already there is reused, so its loaded
 * slot stays), then this request and every request that waited for the same id are sent to it.
 */
public final class AdResponder {
    public final WeldeRoAd weldeRoAd;
    public final String adId;
    public final AdRequest request;

    // The mask only marks which defaults the caller left out; every argument is given.
    public AdResponder(WeldeRoAd weldeRoAd, String adId, AdRequest request, int mask) {
        this.weldeRoAd = weldeRoAd;
        this.adId = adId;
        this.request = request;
    }

    public final void onLoaded(AdLauncher adLauncher) {
        AdLauncher launcher = adLauncher;
        List<AdRequest> waiting;
        synchronized (weldeRoAd.queue) {
            AdModel model = null;
            for (Object entry : weldeRoAd.queue) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((AdModel) entry).adId, adId)) {
                    model = (AdModel) entry;
                    break;
                }
            }
            if (model == null) {
                model = new AdModel(adId, new ArrayList());
                weldeRoAd.queue.add(model);
            }
            int index = model.adNets.indexOf(launcher);
            if (index >= 0) {
                launcher = (AdLauncher) model.adNets.get(index);
            } else {
                model.adNets.add(launcher);
            }
            waiting = weldeRoAd.requestsById.remove(adId);
        }
        kotlinx.coroutines.BuildersKt.launch(weldeRoAd.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheFillTask(launcher, request, new ClonedRequestListener(request), null));
        if (waiting != null) {
            for (AdRequest queued : waiting) {
                kotlinx.coroutines.BuildersKt.launch(weldeRoAd.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheFillRetryTask(launcher, queued, new ClonedRequestListener(queued), null));
            }
        }
    }
}
