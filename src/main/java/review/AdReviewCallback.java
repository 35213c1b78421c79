package review;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

/**
 * The ad-review hook every MAX slot sets. The app keeps no creative ids, so it does nothing; the
 * kind only tells which slot set it.
 */
public final class AdReviewCallback implements MaxAdReviewListener {
    public final int kind;

    public AdReviewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCreativeIdGenerated(String creativeId, MaxAd ad) {
    }
}
