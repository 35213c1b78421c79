/*
 * Draws particle-style circles for the notification organizer screen from a list of running
 * animators. Each draw pass maps every started animator's value to each circle's alpha, position
 * and radius, then paints the visible circles. It also invalidates the animator's view, so frames
 * keep coming while the animator runs.
 */
package app.ui.circles

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC
import display.DisplayUtils
import geometry.PathJoiner
import java.util.Arrays
import kotlin.math.pow

public class CircleRippleView(activity: ListNotificationOrganizerActivityTQC) : View(activity) {

    val circles: ArrayList<CircleRippleAnimator> = ArrayList<CircleRippleAnimator>()
    val centerOffset: IntArray = IntArray(2)

    init {
        // Both offset entries start at 32 dp converted to pixels.
        Arrays.fill(centerOffset, DisplayUtils.dpToPx(32))
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (vLoc in circles) {
            if (vLoc.isStarted()) {
                for (circle in vLoc.circles) {
                    if (circle != null) {
                        // Dividing by 1.4 rescales the animated value, so 0.7 becomes 0.5.
                        val animFraction = (vLoc.animatedValue as Float) / 1.4f
                        val startRadius: Float = circle.fromFraction
                        if (animFraction < startRadius || animFraction > 1.0f - circle.toFraction) {
                            circle.alpha = 0.0f
                        } else {
                            // focus is the progress through the circle's visible window. With
                            // fromFraction 0.1, toFraction 0.2 and animFraction 0.5, focus is 0.4
                            // / 0.7, about 0.57, and animTime is about 0.8.
                            val focus = (animFraction - startRadius) / (1.0f - startRadius - circle.toFraction)
                            val animTime = focus * 1.4f
                            // Fade out over the last 30% of the particle's lifetime
                            circle.alpha = 1.0f - (if (focus >= 0.7f) (focus - 0.7f) / 0.3f else 0.0f)
                            val startDx = circle.driftX * animTime
                            circle.x = circle.startX + startDx
                            // y follows a parabola in the horizontal drift: it moves by gravity
                            // times drift squared plus drag times drift, upward on screen when
                            // that sum is positive.
                            circle.y = circle.startY - circle.gravity * startDx.toDouble().pow(2.0).toFloat() - circle.drag * startDx
                            val rEnd = circle.startRadius
                            val rStart = CircleRippleAnimator.maxRadius
                            circle.radius = PathJoiner.interpolate(rEnd, rStart, animTime, rStart)
                        }
                    }
                    if (circle != null && circle.alpha > 0.0f) {
                        val paint = vLoc.paint
                        paint.color = circle.color
                        // The fade scales the color's own alpha, so alpha 200 at a fade of 0.5
                        // draws at 100.
                        paint.alpha = (Color.alpha(circle.color) * circle.alpha).toInt()
                        canvas.drawCircle(circle.x, circle.y, circle.radius, paint)
                    }
                }
                vLoc.view.invalidate()
            }
        }
    }

    companion object {
        @JvmField
        val scratchCanvas: Canvas = Canvas()
    }
}
