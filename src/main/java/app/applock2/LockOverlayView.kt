/*
 * Full-screen lock overlay that the lock service attaches through WindowManager over a locked app,
 * asking for a pattern or PIN with an optional fingerprint icon. setupViews must run first: it
 * inflates the binding, wires the pattern and PIN listeners, registers lockoutTimer as the global
 * countdown listener and adds the view to the window while hidden. refreshUi then reloads the
 * stored PIN, resumes a running lockout, opens the intruder camera and picks the title and visible
 * input. onWrongAttempt counts failures in both the global AppPrefs.failCount and the per-overlay
 * failedAttempts, and dismiss resets state and removes the view.
 */
package app.applock2

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.applock.internal.ServiceHelper
import applock.apps.CameraCountdownTimer
import applock.apps.IntruderCamera
import applock.apps.IntruderPhotoStore
import com.zalravex.solution.phone.clean.applocktqc.activity.EmptyActivityTQC
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC
import app.pool.DialogBinding
import com.zalravex.solution.phone.clean.R
import prefs.AppPrefs
import databinding.LayoutBinding
import app.intruder.IdentifiedPayload
import app.intruder.LockCallbackAdapter
import app.intruder.LockToggleHolder

/**
 * The constructor context is the lock service, so the context used throughout this view, including
 * its resources, is that service.
 */
class LockOverlayView(
    context: AppLockServiceTQC,
    private val windowManager: WindowManager,
    private val layoutParams: WindowManager.LayoutParams,
    private val serviceState: ServiceHelper
) : ConstraintLayout(context) {

    companion object {
        const val STATE_NONE = 0
    }

    @JvmField
    var appInfo: AppInfoTQC? = null
    @JvmField
    var fingerprintEnabled = false
    @JvmField
    var fingerprintEnabledFlag = false
    @JvmField
    var secondaryLockEnabled = false
    /** True when the lock type is a PIN (is_pass_code_sssss), false for a pattern. */
    @JvmField
    var usingPassCode = false
    @JvmField
    var cameraEnabled = false
    @JvmField
    var hapticFeedback = false
    @JvmField
    var passCodeView: LockToggleHolder? = null
    lateinit var binding: LayoutBinding
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var fromAppLock = false
    /**
     * Counts failures on this overlay only and is compared with the intruder-photo threshold;
     * dismiss sets it back to 0, while AppPrefs.failCount outlives the overlay.
     */
    @JvmField
    var failedAttempts = 0
    /**
     * Resolved lazily, so the provider is first consulted when the camera is first used.
     */
    val cameraController: IntruderCamera by lazy {
        LockServiceProvider.instance.invoke() as IntruderCamera
    }

    // Called on every wrong pattern or pass code: starts the lockout after 7 failures,
    // takes an intruder photo once the configured count is reached and shows a short notice
    fun onWrongAttempt() {
        // failCount is global and not reset here, so failures keep counting across overlays; the
        // timerRunning check stops a second 30 s countdown (ticking each second) from starting
        // while one runs. E.g. failCount 6 becomes 7 and starts the countdown, and the 8th failure
        // only increments it.
        if (++AppPrefs.failCount >= 7 && !AppPrefs.timerRunning) {
            CameraCountdownTimer(30000L, 1000L).start()
            AppPrefs.timerRunning = true
            AppPrefs.countdownListener?.onStart()
        }
        val attempts = ++failedAttempts
        // With an intruder count of 3, the 3rd, 4th and every later failure on this overlay each
        // take a photo, as long as cameraEnabled is true.
        if (attempts >= AppPrefs.getIntruderCount(context) && cameraEnabled) {
            cameraController.takePicture(IntruderPhotoStore.createIntruderPhotoFile(context))
            AppPrefs.putBoolean(context, "tag_in_trust_new", true)
        }
        val toast = DialogBinding.inflate(LayoutInflater.from(context), null, false)
        toast.tvMessage.text = getStringRes(2131952658)
        toast.tvMessage.typeface = ResourcesCompat.getFont(context, 2131296261)
        toast.ivIcon.setImageResource(2131231270)
        toast.layoutContent.setBackgroundResource(2131231096)
        toast.layoutContent.backgroundTintList =
            ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, 2131099783, null))
        binding.toastContainer.addView(toast.root)
        // Posted on the main looper, so the notice is taken out of toastContainer after 1.5 s.
        mainHandler.postDelayed({ binding.toastContainer.removeView(toast.root) }, 1500L)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back is consumed and handed to the service, so it never reaches the inputs and never
        // closes the overlay by itself.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            AppLockServiceTQC.handleBackPress(serviceState.service)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Registered as AppPrefs.countdownListener in setupViews and started again from refreshUi
     * while a lockout is running.
     */
    private val lockoutTimer = LockCallbacks(context, this)

    @JvmField
    val trustTimer = LockCallbacks(context, this)

    /**
     * Must run before refreshUi, onWrongAttempt or dismiss use binding, which is lateinit.
     */
    fun setupViews() {
        val inflater = LayoutInflater.from(context)
        binding = LayoutBinding.inflate(inflater, this, true)

        // pattern lock listener
        val patternView = binding.patternLockView
        patternView.addPatternLockListener(IdentifiedPayload(this, 3))

        // passcode view
        val passCodeViewInflated = inflater.inflate(R.layout.layout_passcode, null)
        passCodeView = LockToggleHolder(passCodeViewInflated, this)
        passCodeView!!.callback = LockCallbackAdapter(this, 1)
        binding.passCodeContainer.addView(passCodeViewInflated)

        val channelHolder = this

        // register the lockout timer as the global lockout listener
        AppPrefs.countdownListener = lockoutTimer

        binding.fingerprintView.setOnClickListener { channelHolder.refreshUi() }
        // The overlay is added to the window while hidden. If addView fails, the error is only
        // printed when the view is already in its window (the service adds it on start).
        visibility = GONE
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.color_background, null))
        try {
            windowManager.addView(this, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
            // Without a window, for instance once the overlay permission is revoked, the lock
            // cannot show: as on Back, the locked app is left for the home screen and the service
            // clears its lock state.
            if (parent == null) {
                AppLockServiceTQC.handleBackPress(serviceState.service)
            }
        }

        // Sticky immersive mode hides the navigation bar and lays content out as if it were
        // hidden, so the overlay covers the whole screen.
        systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        binding.patternLockView.isTactileFeedbackEnabled = hapticFeedback
        if (fingerprintEnabled) {
            binding.fingerprintView.setState(FingerprintState.OFF)
        }
    }

    /**
     * Re-reads default_pass_code from the shared preferences named after the package on every
     * call, so a PIN changed elsewhere applies to the next entry; it also replaces the global
     * AppPrefs.prefs and editor.
     */
    fun refreshUi() {
        var newPass: String?
        val holder: LockToggleHolder? = passCodeView
        if (holder != null) {
            val sp = context.getSharedPreferences(
                context.packageName,
                0
            )
            AppPrefs.prefs = sp
            AppPrefs.editor = sp?.edit()
            newPass = AppPrefs.prefs!!.getString("default_pass_code", null)
            holder.expectedCode = newPass
        }
        // Lets a reopened overlay show a lockout that an earlier overlay started.
        if (AppPrefs.timerRunning) {
            lockoutTimer.onStart()
        }
        if (cameraEnabled) {
            try {
                cameraController.openCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        val icon = appInfo?.icon
        if (icon != null) {
            binding.ivAppIcon.setImageDrawable(icon)
        } else {
            binding.ivAppIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_android,
                    null
                )
            )
        }
        // The title is one of four strings, chosen by PIN versus pattern and by whether
        // fingerprint is enabled.
        if (usingPassCode) {
            binding.patternLockView.visibility = GONE
            binding.passCodeContainer.visibility = VISIBLE
            if (fingerprintEnabled) {
                newPass = getStringRes(R.string.alp_44447)
                binding.tvTitle.text = newPass
            } else {
                newPass = getStringRes(R.string.alp_44446)
                binding.tvTitle.text = newPass
            }
        } else {
            binding.patternLockView.visibility = VISIBLE
            binding.passCodeContainer.visibility = GONE
            if (fingerprintEnabled) {
                newPass = getStringRes(R.string.alp_44445)
                binding.tvTitle.text = newPass
            } else {
                newPass = getStringRes(R.string.alp_44444)
                binding.tvTitle.text = newPass
            }
        }
        binding.fingerprintView.visibility = if (fingerprintEnabled) VISIBLE else INVISIBLE

        val scrollView = binding.containerAllViewTqc
        val ctx = context
        val resources = ctx.resources
        // The status bar height comes from the platform dimen; if it is not found, the top margin
        // is 0 and content starts at the top of the screen.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            ctx.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        val layoutParams = scrollView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layoutParams
            params.setMargins(0, statusBarHeight, 0, 0)
            scrollView.requestLayout()
        }

        // The condition reduces to !fingerprintEnabled: with fingerprint off, a screen up to 1280
        // px tall (e.g. 1280) makes the icon GONE so its space is freed, while a taller one (e.g.
        // 1920) leaves it INVISIBLE.
        if ((screenHeight() > 1280 ||
                    !fingerprintEnabled) && !fingerprintEnabled
        ) {
            if (screenHeight() <= 1280) {
                binding.fingerprintView.visibility = GONE
            }
        }


    }

    /**
     * fromTimeout also finishes the current EmptyActivityTQC instance; in every case its static
     * references are cleared, finishRequested is set and the camera is closed when enabled.
     */
    fun dismiss(fromTimeout: Boolean) {
        val holder = AppLockServiceTQC.lockController
        // An overlay opened from this app's own lock clears the global failure count and lockout
        // flag; a lock over another app instead clears the service's locking flag and last locked
        // package.
        if (fromAppLock) {
            AppPrefs.failCount = 0
            AppPrefs.timerRunning = false
        } else {
            if (holder != null) {
                AppLockServiceTQC.isLocking = false
                holder.service.lastLockedPackage = null
            }
        }
        if (cameraEnabled) {
            cameraController.closeCamera()
        }
        if (fromTimeout) {
            val lockTimeoutActivity = EmptyActivityTQC.instance
            if (lockTimeoutActivity != null) {
                lockTimeoutActivity.finish()
            }
        }
        EmptyActivityTQC.sharedAdLoader = null
        EmptyActivityTQC.instance = null
        EmptyActivityTQC.finishRequested = true
        failedAttempts = 0
        // The next overlay starts as a lock of another app again.
        fromAppLock = false
        visibility = View.GONE
        try {
            // Errors, such as the view not being attached, are printed and not rethrown.
            windowManager.removeView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Screen went off (reset = true): a half-typed PIN or pattern is dropped, so the next try
     * starts from nothing.
     */
    fun updateLock(reset: Boolean) {
        // There is nothing to clear before setupViews has built the binding.
        if (!reset || !::binding.isInitialized) return
        passCodeView?.reset()
        binding.patternLockView.clearPattern()
    }

    /** Height of the screen in pixels. */
    private fun screenHeight(): Int {
        // Real metrics include the system bars, so this is the full panel height.
        val metrics = android.util.DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun getStringRes(i: Int): String {
        return context.getString(i)
    }
}
