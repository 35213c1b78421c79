/*
 * Returns a view or helper object from the organizer activity, selected by `kind`. Kinds 0 and 5
 * give text views, 1 a new ripple overlay, 2 the recycler view, 3 a new sound holder and 4 the
 * toolbar; any other kind gives the linear layout. Callers get `Any?` and must cast it to the
 * expected type. Kinds 1 and 3 build a new object on every call, and the others return existing
 * binding views.
 */
package app.guide

import android.media.AudioAttributes
import android.media.SoundPool
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.sound.SoundHolder
import app.ui.circles.CircleRippleView
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC

class ViewProvider(private val activity: ListNotificationOrganizerActivityTQC, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            5 -> findTextView()
            4 -> activity.binding.toolbar
            3 -> {
                val soundHolder = SoundHolder()
                // `soundId` stays -1 unless the pool loads the clip.
                soundHolder.soundId = -1
                val audioAttributes =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                soundHolder.pool =
                    SoundPool.Builder().setMaxStreams(1)
                        .setAudioAttributes(audioAttributes).build()
                val pool = soundHolder.pool
                if (pool != null) {
                    // `SoundPool.load` returns an id at once, but the clip may not be playable
                    // until loading finishes.
                    soundHolder.soundId =
                        pool.load(activity, R.raw.end_sound, 1)
                }
                soundHolder
            }
            2 -> activity.binding.recyclerView
            1 -> {
                val canvas = CircleRippleView.scratchCanvas
                val viewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup
                val circleRippleView = CircleRippleView(activity)
                // The overlay fills the whole content area on top of existing views. Each kind-1
                // call adds one more overlay.
                viewGroup.addView(
                    circleRippleView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                circleRippleView
            }
            0 -> findTextView()
            else -> activity.binding.linearLayout
        }
    }

    /**
     * Kind 0 gets the first text view, and every other kind, which here means only 5, gets the
     * second.
     */
    private fun findTextView(): TextView = if (kind == 0) activity.binding.firstTextView else activity.binding.secondTextView
}
