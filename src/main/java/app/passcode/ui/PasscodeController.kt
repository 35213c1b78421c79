/*
 * Drives a numeric passcode keypad whose digit, delete and dot views are bound by bindViews, run
 * from init, with every key clicking through onKeyPressed. A digit appends to entered and fills
 * the next dot, while delete removes the last digit and dot. Once entered reaches the length from
 * the integer resource, input is locked and run is posted 300 ms later. verifyPasscode then
 * reports the attempt through callback and unlocks input.
 */
package app.passcode.ui

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import tasks.PeriodicTask
import app.core2.BaseController
import app.passcode.audio.SoundHolder
import app.passcode.haptics.VibrationPatterns
import com.zalravex.lib.passcode.view.KeyPadViewTQC

open class PasscodeController(root: View) : BaseController(), Runnable, View.OnClickListener {

    /**
     * Typed digits in order; reset swaps in a new builder, while resetDots leaves it as it is.
     */
    protected var entered: StringBuilder

    /**
     * True from a full entry until verifyPasscode ends; onKeyPressed ignores every key meanwhile.
     */
    private var locked: Boolean = false
    private var handler: Handler? = null
    private var deleteButton: View? = null
    private var dotIndicator: DotIndicator? = null
    private lateinit var keypadList: Array<KeyPadViewTQC?>

    init {
        bindViews(root)
        this.entered = StringBuilder()
    }

    /**
     * Puts every dot back to the drawable the delete key uses for an unfilled dot and empties
     * entered. resetDots differs by using another drawable and by keeping entered.
     */
    final override fun reset() {
        val indicator = dotIndicator
        if (indicator != null && indicator.isVisible) {
            val container = indicator.container
            val count = container.childCount
            for (i in 0..<count) {
                (container.getChildAt(i) as ImageView).setImageResource(2131231691)
            }
            indicator.activeIndex = -1
        }
        entered = StringBuilder()
    }

    protected fun setupKey(button: KeyPadViewTQC?, digit: Int) {
        button?.setClickable(true)
        button?.setEnableFunction(false)
        val ctx = root!!.context
        val resId = ctx.getResources().getIdentifier("number_" + digit + "_tqc", "drawable", ctx.getPackageName())
        val pressedId = ctx.getResources().getIdentifier("number_press_tqc", "drawable", ctx.getPackageName())
        // The default state (the empty set) matches every state, so it goes after the pressed
        // state, or the pressed drawable would never show.
        val selector = StateListDrawable()
        selector.addState(intArrayOf(android.R.attr.state_pressed), root!!.getResources().getDrawable(pressedId))
        selector.addState(IntArray(0), root!!.getResources().getDrawable(resId))
        button?.setImageDrawable(selector)
        button?.setOnClickListener(this)
    }

    protected fun resetDots() {
        val indicator = dotIndicator ?: return
        if (!indicator.isVisible) return
        val container = indicator.container
        val count = container.childCount
        for (i in 0..<count) {
            (container.getChildAt(i) as ImageView).setImageResource(2131231107)
        }
        indicator.activeIndex = -1
    }

    private fun bindDotIndicator() {
        val container = root!!.findViewById<View>(2131362451)
        dotIndicator = DotIndicator(container!!)
    }

    private fun bindKeypad() {
        keypadList = arrayOfNulls<KeyPadViewTQC>(10)
        val num0 = root!!.findViewById<View>(2131362547) as KeyPadViewTQC
        setupKey(num0, 0)
        num0.setTag(0)
        num0.setOnClickListener(this)
        keypadList[0] = num0
        for (row in 0..2) {
            val rowId = root!!.getContext().getResources().getIdentifier("row" + row, "id", root!!.getContext().getPackageName())
            val rowView = root!!.findViewById<View>(rowId) as ViewGroup
            val childCount = rowView.childCount
            for (col in 0..<childCount) {
                val child = rowView.getChildAt(col)
                if (child !is KeyPadViewTQC) continue
                // col counts every child of the row, not just keys, so in row 1 the child at index
                // 2 is digit 1*3+2+1 = 6 even if an earlier child is not a key.
                val digit = row * 3 + col + 1
                setupKey(child, digit)
                child.setTag(digit)
                child.setOnClickListener(this)
                keypadList[digit] = child
            }
        }
        deleteButton = root!!.findViewById<View?>(2131362243)
        // The delete key starts hidden but keeps its space; a key the layout made GONE stays GONE
        // here and in onKeyPressed.
        if (deleteButton != null && deleteButton!!.getVisibility() != View.GONE) {
            deleteButton!!.setVisibility(View.INVISIBLE)
        }
        // The -1 tag sends this key to the delete branch of onKeyPressed.
        deleteButton?.setTag(-1)
        deleteButton?.setOnClickListener(this)
    }

    public override fun onClick(v: View) {
        onKeyPressed(v)
    }

    open fun shouldVibrate(): Boolean {
        return true
    }

    public fun onKeyPressed(v: View) {
        // Every view passed in must carry an Int tag; the cast runs even while input is locked.
        val digit = v.getTag() as Int
        if (locked) return
        // A negative tag marks the delete key
        if (digit < 0) {
            try {
                if (sound != null) {
                    sound!!.pool!!.play(sound!!.soundId, 0.5f, 0.5f, 1, 0, 1.0f)
                }
                if (shouldVibrate()) {
                    try {
                        root!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING or HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // With activeIndex at -1 no dot changes. On an empty entry deleteCharAt(-1)
                // throws, and the catch below only hides the delete key.
                val indicator = dotIndicator!!
                if (indicator.isVisible && indicator.activeIndex >= 0) {
                    (indicator.container.getChildAt(indicator.activeIndex) as ImageView).setImageResource(2131231691)
                    indicator.activeIndex--
                }
                entered.deleteCharAt(entered.length - 1)
                if (entered.length == 0 && deleteButton!!.getVisibility() != View.GONE) {
                    deleteButton!!.setVisibility(View.INVISIBLE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (deleteButton!!.getVisibility() != View.GONE) {
                    deleteButton!!.setVisibility(View.INVISIBLE)
                }
            }
        } else {
            // Digits may still be added while the length is at most the resource value; the lock
            // set at equal length normally blocks input before this matters.
            if (entered.length > root!!.getContext().getResources().getInteger(2131427378)) return
            for (key in keypadList) {
                key!!.setShowNumber(true)
            }
            if (deleteButton!!.getVisibility() != View.GONE) {
                deleteButton!!.setVisibility(View.VISIBLE)
            }
            if (sound != null) {
                sound!!.pool!!.play(sound!!.soundId, 0.5f, 0.5f, 1, 0, 1.0f)
            }
            if (shouldVibrate()) {
                try {
                    root!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING or HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val indicator = dotIndicator!!
            // Fills dots only up to the last index: with 4 dots, activeIndex runs from 0 to 3 and
            // further digits fill no dot.
            if (indicator.isVisible && indicator.activeIndex < indicator.dotCount - 1) {
                indicator.activeIndex += 1
                val dot = indicator.container.getChildAt(indicator.activeIndex) as ImageView
                dot.setImageResource(2131231188)
                // Grows the dot to 115% about its center over 150 ms; fillAfter keeps it at that
                // size afterwards.
                val pulse = ScaleAnimation(1.0f, 1.15f, 1.0f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                pulse.setFillAfter(true)
                pulse.setDuration(150)
                dot.startAnimation(pulse)
            }
            entered.append(digit)
        }
        // Full code entered: block input and verify shortly after
        if (entered.length == root!!.getContext().getResources().getInteger(2131427378)) {
            if (handler == null) {
                // Handler() binds to the looper of the calling thread, the one click events arrive
                // on; it is created once and reused.
                handler = Handler()
            }
            locked = true
            handler!!.postDelayed(this, 300)
        }
    }

    public override fun run() {
        verifyPasscode()
    }

    private fun verifyPasscode() {
        // onSecondary receives every attempt before any check.
        if (callback != null) {
            callback!!.onSecondary(entered.toString())
        }
        val attempt = entered.toString()
        // Without an expected code the entry is passed on as is
        val doAuth = expectedCode == null && callback != null

        // With no expectedCode and a callback, the attempt goes straight to onTertiary. With no
        // expectedCode and no callback, it falls into the mismatch branch, since nothing equals
        // null there.
        if (doAuth) {
            if (callback != null) callback!!.onTertiary(attempt)
        } else {
            // For example, with expectedCode "1234", the entry 1234 calls onTertiary. The entry
            // 1243 clears the dots, posts PeriodicTask(this, 4) on the main handler after 500 ms,
            // vibrates and calls onPrimary.
            if (attempt.trim { it <= ' ' } == expectedCode) {
                if (callback != null) callback!!.onTertiary(attempt)
            } else {
                resetDots()
                val h = mainHandler!!.value
                h.postDelayed(PeriodicTask(this, 4), 500)
                if (shouldVibrate()) {
                    val vibrator = root!!.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On API 26 and up the pattern from VibrationPatterns is used; older
                        // versions vibrate for 500 ms.
                        vibrator?.vibrate(VibrationPatterns.longPattern())
                    } else {
                        vibrator?.vibrate(500)
                    }
                }
                if (callback != null) callback!!.onPrimary(attempt)
            }
        }
        // Reached on every path only if no callback throws; an exception from a callback leaves
        // input locked.
        locked = false
    }

    private fun bindViews(v: View) {
        root = v
        codeLength = root!!.getResources().getInteger(2131427378)
        mainHandler = lazy { Handler(Looper.getMainLooper()) }
        val ctx = root!!.getContext()
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // With one stream, a new click stops any click still playing.
        val pool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attrs)
            .build()
        sound = SoundHolder()
        sound!!.soundId = -1
        sound!!.pool = pool
        sound!!.soundId = pool.load(ctx, 2131886084, 1)
        // root and codeLength are set first because bindDotIndicator, bindKeypad and setupKey read
        // root with !!.
        bindDotIndicator()
        bindKeypad()
    }
}
