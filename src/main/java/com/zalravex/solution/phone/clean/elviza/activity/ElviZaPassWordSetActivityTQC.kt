/*
 * Lets the user create or enter a lock password as either a pattern or a PIN. onCreate reads the
 * target mode from the "sKeyTarget" extra and sets passwordState from it and from
 * PermissionChecker. It then lays out the matching input through updateViews and attaches one
 * pattern listener chosen by createPatternListener. Fields such as inputBuffer, savedPassword and
 * hasError are public, so the helper callbacks and runnables, which are given this activity, can
 * drive the flow; shake and scheduleReset give them error feedback and a delayed reset. A
 * successful result for request code 1 reloads the password type and swaps the listener.
 */
package com.zalravex.solution.phone.clean.elviza.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.guide.BaseCleanActivity
import androidx.core.content.ContextCompat
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.elviza.view.NumberInputBoardTQC
import com.zalravex.solution.phone.clean.elviza.view.PatternLockViewTQC
import com.zalravex.solution.phone.clean.elviza.view.PinViewTQC
import app.ui.NumberInputListener
import app.elviza.PasswordSetCallback
import app.elviza.PasswordSetClickListener
import app.elviza.PasswordSetRunnable
import config.PermissionChecker

class ElviZaPassWordSetActivityTQC : BaseCleanActivity(), NumberInputListener{

    @JvmField var patternLockView: PatternLockViewTQC? = null
    @JvmField var numberInputBoard: NumberInputBoardTQC? = null
    @JvmField var pinView: PinViewTQC? = null
    var passwordInput: String? = null
    @JvmField var titleView: TextView? = null
    @JvmField var subtitleView: TextView? = null
    @JvmField var skipView: TextView? = null
    @JvmField var forgotPasswordView: TextView? = null
    @JvmField var vibrator: Vibrator? = null
    @JvmField var inputCount = 0
    // 0 = pattern lock, 1 = PIN
    @JvmField var passwordState = 0
    @JvmField val inputBuffer = StringBuilder()
    @JvmField var hasVibrator = false
    var shakeAnimator: ObjectAnimator? = null
    /**
     * Built while the activity is constructed on the main thread, so its posts run on the main
     * looper; onDestroy removes any pending resetRunnable.
     */
    @JvmField val handler = Handler()
    @JvmField var savedPassword: String? = null
    @JvmField var target = 0
    @JvmField var hasError = false
    @JvmField val hintRunnable = PasswordSetRunnable(this, 0)

    @JvmField val resetRunnable = PasswordSetRunnable(this, 1)

    /**
     * Kept so onActivityResult can remove exactly the listener that was added before it adds a new
     * one.
     */
    private var currentPatternListener: PasswordSetCallback? = null

    /**
     * Moves subtitleView sideways through 0, -120, 0, 120, 0 px in 180 ms, with 2 more passes in
     * REVERSE, so one call lasts about 540 ms. The animator is built once and stays bound to the
     * subtitleView held at the first call. On later calls, end() first snaps a running shake to
     * its final 0 offset, so the restart begins from rest.
     */
    fun shake(){
        var animator = shakeAnimator
        if(animator == null){
            animator = ObjectAnimator.ofFloat(subtitleView, "translationX"
                , 0f, -120f, 0f, 120f, 0f)
            animator.interpolator = LinearInterpolator()
            shakeAnimator = animator
            animator.duration = 180
            animator.repeatCount = 2
            animator.repeatMode = ObjectAnimator.REVERSE
        }else
            animator.end()
        animator.start()
    }

    /**
     * Keeps at most one reset pending, because any queued resetRunnable is dropped first. A delay
     * of 0 or less runs it at once on the caller's thread: scheduleReset(0) resets now, while
     * scheduleReset(1000) posts it for one second later.
     */
    fun scheduleReset(delay: Long){
        handler.removeCallbacks(resetRunnable)
        if(delay <= 0)
            resetRunnable.run()
        else
            handler.postDelayed(resetRunnable, delay)
    }

    /**
     * Maps target to a PasswordSetCallback: DEFAULT_MODE and MODE_OPEN get code 1, MODE_HIDE and
     * MODE_DECODE get code 0, and any other value gives null.
     */
    fun createPatternListener(): PasswordSetCallback? {
        return when(target){
            ElviZaPassWordSetActivityTQC.DEFAULT_MODE -> PasswordSetCallback(this, 1)
            ElviZaPassWordSetActivityTQC.MODE_OPEN -> PasswordSetCallback(this, 1)
            ElviZaPassWordSetActivityTQC.MODE_HIDE -> PasswordSetCallback(this, 0)
            ElviZaPassWordSetActivityTQC.MODE_DECODE -> PasswordSetCallback(this, 0)
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val window = this.getWindow()
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_rom_bg_statusbar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The assignment replaces every other system UI visibility flag with the light status bar
        // flag alone, which gives dark status bar icons from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = this.window
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContentView(R.layout.nw_activity_password_set)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val supportActionBar = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        patternLockView = findViewById<View>(R.id.patternLockView) as PatternLockViewTQC
        numberInputBoard = findViewById<View>(R.id.numberInputBoard) as NumberInputBoardTQC
        pinView = findViewById<View>(R.id.pinView) as PinViewTQC
        numberInputBoard!!.setInputListener(this)
        skipView = findViewById<View>(R.id.skipBtn) as TextView
        forgotPasswordView = findViewById<View>(R.id.forgotPassWord) as TextView
        forgotPasswordView!!.setOnClickListener(PasswordSetClickListener(this, 0))
        skipView!!.setOnClickListener(PasswordSetClickListener(this, 1))
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        hasVibrator = vibrator!!.hasVibrator()
        patternLockView!!.setEnableHapticFeedback(hasVibrator)
        numberInputBoard!!.setEnableHapticFeedback(hasVibrator)
        titleView = findViewById<View>(R.id.title) as TextView
        subtitleView = findViewById<View>(R.id.subtitle) as TextView
        // A missing extra falls back to 3, which is MODE_DECODE.
        target = intent.getIntExtra("sKeyTarget", 3)
        // The skip button is shown only for DEFAULT_MODE and MODE_OPEN; onCreateOptionsMenu uses
        // the same test to decide about the menu.
        if (target != ElviZaPassWordSetActivityTQC.DEFAULT_MODE && target != ElviZaPassWordSetActivityTQC.MODE_OPEN) {
            skipView!!.setVisibility(View.INVISIBLE)
        }
        // DEFAULT_MODE always starts with the pattern, while MODE_OPEN and MODE_DECODE use the
        // stored password type. Any other target, MODE_HIDE included, throws here.
        when (target) {
            DEFAULT_MODE -> {
                passwordState = 0
            }

            MODE_OPEN -> {
                passwordState = PermissionChecker.getPasswordType(this)
            }

            MODE_DECODE -> {
                passwordState = PermissionChecker.getPasswordType(this)
            }

            else -> throw IllegalArgumentException("unknown target:$target")
        }
        // A negative stored type falls back to the pattern; updateViews also turns any value other
        // than 1 into 0.
        if (passwordState < 0) passwordState = 0
        updateViews()

        val patternListener = createPatternListener()
        currentPatternListener = patternListener
        patternLockView!!.setHideTrack(!PermissionChecker.isTrackVisible(this))
        patternLockView!!.patternListeners.add(patternListener)

        Log.d("XXXX", "sKeyTarget 2: $target")
    }

    /**
     * Returning true shows the menu; for DEFAULT_MODE and MODE_OPEN nothing is inflated, so it
     * stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (target != ElviZaPassWordSetActivityTQC.DEFAULT_MODE && target != ElviZaPassWordSetActivityTQC.MODE_OPEN) {
            menuInflater.inflate(R.menu.password_option, menu)
            val item = menu.findItem(R.id.show_trace)
            item.isChecked = PermissionChecker.isTrackVisible(this)
        }
        return true
    }

    /**
     * Toggles track visibility and saves the new checked state as "elviza_HideTrack" in the
     * "phoneclean" preferences, opened with mode 0 (private). Because it returns false, AppCompat
     * still treats the Up arrow as unhandled and passes it on to onSupportNavigateUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.show_trace) {
            item.isChecked = !item.isChecked
            patternLockView!!.setHideTrack(!item.isChecked)
            val checked = item.isChecked
            this.getSharedPreferences("phoneclean", 0).edit()
                .putBoolean("elviza_HideTrack", checked).apply()
        }
        return false
    }

    override fun onDestroy() {
        handler.removeCallbacks(resetRunnable)
        super.onDestroy()
    }

    /**
     * For passwordState 0 the text asks to create a password. Otherwise it asks for authentication
     * under DEFAULT_MODE and MODE_OPEN, or for input under MODE_DECODE. Other targets get an empty
     * string.
     */
    fun getSubtitleText(): String {
        when (target) {
            ElviZaPassWordSetActivityTQC.DEFAULT_MODE, ElviZaPassWordSetActivityTQC.MODE_OPEN -> return if (passwordState == 0) {
                getString(R.string.create_password)
            } else getString(R.string.authentication_password)
            ElviZaPassWordSetActivityTQC.MODE_DECODE -> return if (passwordState == 0) {
                getString(R.string.create_password)
            } else getString(R.string.input_password)
        }
        return ""
    }

    /**
     * For DEFAULT_MODE and MODE_OPEN, the step 1 hint goes with passwordState 0 and the step 2
     * hint with any other state. MODE_DECODE gets the decrypt text whatever the state, and other
     * targets get an empty string.
     */
    fun getTitleText(): String {
        when (target) {
            ElviZaPassWordSetActivityTQC.DEFAULT_MODE, ElviZaPassWordSetActivityTQC.MODE_OPEN -> return if (passwordState == 0) {
                getString(R.string.create_password_step1_hint)
            } else getString(R.string.create_password_step2_hint)
            ElviZaPassWordSetActivityTQC.MODE_DECODE -> return getString(R.string.decrypt_image)
        }
        return ""
    }

    /**
     * Shows one input at a time. State 1 shows the number board and PIN view and relabels skip as
     * cancel; any other state is forced to 0 and shows the pattern view. In both branches
     * titleView takes getSubtitleText and subtitleView takes getTitleText.
     */
    fun updateViews() {
        if (passwordState == 1) {
            patternLockView!!.setVisibility(View.GONE)
            numberInputBoard!!.setVisibility(View.VISIBLE)
            skipView!!.setText(R.string.cancel)
            titleView!!.text = getSubtitleText()
            subtitleView!!.text = getTitleText()
            pinView!!.setVisibility(View.VISIBLE)
        } else {
            passwordState = 0
            patternLockView!!.setVisibility(View.VISIBLE)
            numberInputBoard!!.setVisibility(View.GONE)
            pinView!!.setVisibility(View.GONE)
            skipView!!.setText(R.string.skip)
            titleView!!.text = getSubtitleText()
            subtitleView!!.text = getTitleText()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Up in the toolbar behaves like Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onBackPressed()
        return true
    }

    /**
     * Only target is replaced; the views, passwordState and pattern listener keep what onCreate
     * set.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        target = intent.getIntExtra("sKeyTarget", 3)
        Log.d("XXXX", "sKeyTarget 3: $target")
    }

    /**
     * Runs only for request code 1 with RESULT_OK. It reloads the password type, then refreshes
     * the views and the track setting, then swaps in a listener built from the current target.
     * Removing the old listener first leaves a single listener from this activity in the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            passwordState = PermissionChecker.getPasswordType(this)
            Toast.makeText(this, R.string.encrypt_default_mess, Toast.LENGTH_SHORT).show()
            updateViews()
            patternLockView!!.setHideTrack(!PermissionChecker.isTrackVisible(this))
            patternLockView!!.patternListeners.remove(currentPatternListener)
            val patternListener = createPatternListener()
            currentPatternListener = patternListener
            patternLockView!!.patternListeners.add(patternListener)
        }
    }

    /**
     * Target values read from the "sKeyTarget" extra.
     */
    companion object {

        const val DEFAULT_MODE = 0

        const val MODE_OPEN = 1

        const val MODE_HIDE = 2

        const val MODE_DECODE = 3

    }
}
