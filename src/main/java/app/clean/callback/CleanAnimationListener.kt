/*
 * Drives a cleaning screen's animation from a ValueAnimator. On each frame it either bumps a
 * progress bar or paints the frame's color onto the screen's background, toolbar and status bar
 * together.
 */
package app.clean.callback

import android.animation.ValueAnimator
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC

// Mode 1 advances the progress bar; every other mode tints the screen with the animated color.
class CleanAnimationListener(
    val activity: CleanActivityTQC,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast requires an animator that produces Int values; any other value type
                // throws here.
                val color = animator.animatedValue as Int

                (this.activity.secondaryLazy.value as ConstraintLayout).setBackgroundColor(color)

                (this.activity.binding.toolbar as Toolbar).setBackgroundColor(color)

                this.activity.getWindow().setStatusBarColor(color)
            }

            1 -> {
                val pb = this.activity.binding.progressBar as ProgressBar
                // The animated value is ignored and progress grows by one per frame, so the final
                // value depends on the frame count, not on the animator's range.
                pb.progress = pb.progress + 1
            }

            else -> {
                val color = animator.animatedValue as Int

                (this.activity.secondaryLazy.value as ConstraintLayout).setBackgroundColor(color)

                (this.activity.binding.toolbar as Toolbar).setBackgroundColor(color)

                this.activity.getWindow().setStatusBarColor(color)
            }
        }
    }
}
