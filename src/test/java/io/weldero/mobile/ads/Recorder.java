package io.weldero.mobile.ads;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.model.RewardModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Writes down, in order, what the ad layer tells a caller's listeners. */
final class Recorder implements InitAdListener, AdLoaderListener, AdShowedListener {
    final List<String> events = new CopyOnWriteArrayList<>();

    @Override
    public void onDone() {
        events.add("done");
    }

    @Override
    public void onLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdShowed() {
        events.add("showed");
    }

    @Override
    public void onAdHide(RewardModel rewardModel) {
        events.add(rewardModel == null ? "hide" : "hide:" + rewardModel.getType() + "x" + rewardModel.getAmount());
    }

    @Override
    public void onError(ErrorCode errorCode) {
        events.add(errorCode.name());
    }
}
