/*
 * Serves as one update listener class for several unrelated animators: kind decides how target is
 * cast and how each frame's value is applied, so a target or value of the wrong type for its kind
 * throws ClassCastException.
 */
package ui.animation

import android.animation.ValueAnimator
import com.facebook.shimmer.ShimmerDrawable
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.wenhui.shimmerimageview.ShimmerImageView
import shimmer.ShimmerHolder

// Shared update listener; kind selects which target gets refreshed.
class AnimationUpdater(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.kind) {
            0 -> with(target as ProgressAnimationHolder) {
                // Kind 0 ignores the animator's value and reads progressSource instead; a null
                // listener skips the frame.
                this.listener?.setProgress(this.progressSource.currentValue())
            }
            1 -> (target as ShimmerDrawable).invalidateSelf()
            2 -> (target as CollapsingToolbarLayout).setScrimAlpha(animation.animatedValue as Int)
            3 -> {
                val value = animation.animatedValue as Float
                // Returns early when i is null; only a changed value is stored, and only then is a
                // redraw requested.
                val shapePath = (target as BottomSheetBehavior<*>).i ?: return

                if (shapePath.b.j != value) {

                    shapePath.b.j = value
                    shapePath.f = true
                    shapePath.invalidateSelf()
                }
            }
            4 -> (target as TabLayout).scrollTo(animation.animatedValue as Int, 0)
            5 -> (target as TextInputLayout).h1.p(animation.animatedValue as Float)
            // Kind 6 reaches the image view through a ShimmerHolder; any kind not matched above
            // treats target as the ShimmerImageView itself.
            6 -> {
                ((target as ShimmerHolder).imageView as ShimmerImageView).i = animation.animatedValue as Int
                (target.imageView as ShimmerImageView).invalidate()
            }
            else -> {
                (target as ShimmerImageView).i = animation.animatedValue as Int
                target.invalidate()
            }
        }
    }
}
