/*
 * Responds to page changes in one of two activities, chosen by the mode given at construction.
 * Mode 0 treats the activity as BatteryHistoryActivityTQC, sets its previous and next buttons for
 * a three-page pager and reloads its date; any other mode treats it as ImagePreviewActivityTQC and
 * updates its toolbar counter. The activity passed in must match the mode, or the cast in
 * onPageSelected throws.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.zalravex.solution.phone.clean.activity.BaseAdActivity;
import com.zalravex.solution.phone.clean.batterytqc.activity.BatteryHistoryActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;

public final class PageSelectListener implements ViewPager.OnPageChangeListener {
    /**
     * Mode 0 picks the battery history behaviour; every other value picks the image preview
     * behaviour.
     */
    public final int mode;

    public final BaseAdActivity activity;

    public PageSelectListener(BaseAdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Mode 0 serves the battery history pager, any other mode the image preview pager.
        switch (this.mode) {
            case 0:
                // At the first page the previous button is disabled and dimmed to alpha 80 of 255;
                // at the last page, 2, the next button gets the same treatment; at page 1 both are
                // clickable at full alpha.
                if (position == 0) {
                    BatteryHistoryActivityTQC historyActivity = (BatteryHistoryActivityTQC) this.activity;
                    historyActivity.getNextButton().setClickable(true);
                    historyActivity.getPrevButton().setClickable(false);
                    historyActivity.getPrevButton().setImageAlpha(80);
                    historyActivity.getNextButton().setImageAlpha(255);
                } else if (position == 1) {
                    BatteryHistoryActivityTQC historyActivity = (BatteryHistoryActivityTQC) this.activity;
                    historyActivity.getNextButton().setClickable(true);
                    historyActivity.getPrevButton().setClickable(true);
                    historyActivity.getNextButton().setImageAlpha(255);
                    historyActivity.getPrevButton().setImageAlpha(255);
                } else if (position == 2) {
                    BatteryHistoryActivityTQC historyActivity = (BatteryHistoryActivityTQC) this.activity;
                    historyActivity.getPrevButton().setClickable(true);
                    historyActivity.getNextButton().setClickable(false);
                    historyActivity.getNextButton().setImageAlpha(80);
                    historyActivity.getPrevButton().setImageAlpha(255);
                }
                // Any position, even one past 2, is stored and passed to updateDate; only the
                // button state depends on it being 0, 1 or 2.
                BatteryHistoryActivityTQC historyActivity = (BatteryHistoryActivityTQC) this.activity;
                historyActivity.currentPage = position;
                historyActivity.updateDate(position);
                return;
            default:
                ImagePreviewActivityTQC previewActivity = (ImagePreviewActivityTQC) this.activity;
                previewActivity.currentPosition = position;
                Toolbar toolbar = previewActivity.toolbar;
                if (toolbar == null) {
                    x8.h_2.s("toolbar");
                    throw null;
                }
                // Shows a one-based counter, so position 0 out of 5 images reads 1/5.
                toolbar.setTitle((previewActivity.currentPosition + 1) + "/" + previewActivity.totalCount);
                View view = previewActivity.photoViewPager;
                if (view != null) {
                    // The pager's tag holds the zero-based position, unlike the one-based title.
                    view.setTag(Integer.valueOf(position));
                    return;
                } else {
                    x8.h_2.s("photoViewPager");
                    throw null;
                }
        }
    }
}
