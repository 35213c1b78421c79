/*
 * ScanListener that turns junk-scan events into CleanActivityTQC UI updates and running totals.
 * onItemAdded accumulates the size and count of qualifying items on the activity, redraws the
 * owning group's row and pushes the new total. onReset starts a 5-second background color sweep
 * and a lazily created pulse animator tied to a progress bar, then sets `state` to 1.
 * onScanStarted moves itself onto the main thread when needed, starts the pulse and hides the
 * status views. onProgress passes the cleaned total to showCleanedResult.
 */
package app.clean.callback;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;


import databinding.SettingBinding;

import app.clean.CleanAdapter;

import com.zalravex.solution.phone.clean.activity.CleanActivityTQC;
import com.wenhui.shimmerimageview.ShimmerImageView;


import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.scan2.CleanItem;
import app.scan2.DrawableItem;
import app.scan2.JunkCategory;
import app.scan2.PackageItem;
import app.scan2.ScanListener;

import app.tree.TreeIndex;

public final class JunkCleanCallback implements ScanListener {

    public final CleanActivityTQC activity;

    public JunkCleanCallback(CleanActivityTQC activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAdded(JunkCategory group, CleanItem newItem) {
        Intrinsics.checkNotNullParameter(group, "junkGroup");
        // Only non-group items with state 1 add to the totals; group entries never contribute to
        // lastSize or itemCount.
        if (newItem.getState() == 1 && !newItem.isGroup()) {
            activity.lastSize += newItem.getSize();
            activity.itemCount++;
        }
        CleanAdapter adapter = activity.getAdapter();
        TreeIndex tree = adapter.tree;
        // The group's position in the tree's flat entry list is the adapter position of its row.
        int index = tree.getEntries().indexOf(group);
        // The group recomputes its state before the row is redrawn, so the rebound row reflects
        // the item just added.
        group.updateState();
        adapter.notifyItemChanged(index);
        if (newItem instanceof DrawableItem) {
            DrawableItem drawableItem = (DrawableItem) newItem;
        } else if (newItem instanceof PackageItem) {
            PackageItem packageItem = (PackageItem) newItem;
        }
        // The flag becomes true once any item is counted; for example, after items of 2000 and
        // 3000, lastSize is 5000, itemCount is 2 and the flag is true.
        activity.updateTotalSize(activity.lastSize, activity.itemCount > 0);
    }

    @Override
    public final void onProgress(long totalSize) {
        int mode = CleanActivityTQC.DEFAULT_MODE;
        CleanActivityTQC cleanActivity = activity;
        cleanActivity.showCleanedResult(totalSize);
    }

    @Override
    public final void onReset() {
        int mode = CleanActivityTQC.DEFAULT_MODE;
        CleanActivityTQC cleanActivity = activity;
        // The list is disabled before the animations start.
        cleanActivity.getRecyclerView().setEnabled(false);
        // ofInt over four packed ARGB colors; the ArgbEvaluator set next makes it blend per
        // channel, since plain int interpolation would pass through unrelated colors.
        cleanActivity.animator = ValueAnimator.ofInt(
                Color.parseColor("#6C92F5"),
                Color.parseColor("#A876E6"),
                Color.parseColor("#E258B3"),
                Color.parseColor("#E74521")
        );
        ValueAnimator colorAnim = cleanActivity.animator;
        if (colorAnim != null) {
            colorAnim.setEvaluator(new ArgbEvaluator());
        }
        ValueAnimator colorAnim2 = cleanActivity.animator;
        if (colorAnim2 != null) {
            colorAnim2.addUpdateListener(
                    new CleanAnimationListener(cleanActivity, 0));
        }
        ValueAnimator colorAnim3 = cleanActivity.animator;
        if (colorAnim3 != null) {
            // 5000 ms over four colors gives three transitions of about 1667 ms each.
            colorAnim3.setDuration(5000L);
        }
        ValueAnimator colorAnim4 = cleanActivity.animator;
        if (colorAnim4 != null) {
            colorAnim4.start();
        }
        // Lazy builds the pulse animator on the first getValue and returns that same instance
        // afterward, so the listener, duration, end callback and start all apply to one animator.
        Lazy lazy = cleanActivity.pulseAnimatorLazy;
        ((ValueAnimator) lazy.getValue()).addUpdateListener(
                new CleanAnimationListener(cleanActivity, 1));
        ((ValueAnimator) lazy.getValue()).setDuration(5000L);
        SettingBinding binding = cleanActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) binding.progressBar).setMax(500);
        ((ValueAnimator) lazy.getValue())
                .addListener(new AnimatorCallback(cleanActivity, 14));
        ((ValueAnimator) lazy.getValue()).start();
        // State becomes 1 only after both animators have been started.
        cleanActivity.state = 1;
    }

    @Override
    public final void onScanStarted() {
        int mode = CleanActivityTQC.DEFAULT_MODE;
        CleanActivityTQC cleanActivity = activity;
        // Comparing loopers detects a background thread; every view change below must run on the
        // main thread.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            cleanActivity.runOnUiThread(
                    new CleanActivityRunner(cleanActivity, 1));
            // The lines below touch views too: kind 1 runs this whole call again on the main thread.
            return;
        } else {
            // On the main thread the pulse starts before the status views are hidden.
            cleanActivity.startPulseAnimation();
        }
        SettingBinding binding = cleanActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.statusText).setVisibility(4);
        SettingBinding binding1 = cleanActivity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) binding1.progressBar).setVisibility(4);
        SettingBinding binding2 = cleanActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShimmerImageView) binding2.shimmerView).c();
    }
}
