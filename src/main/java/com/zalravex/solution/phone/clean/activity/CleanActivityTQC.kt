/*
 * Drives a junk-cleaning screen. It binds a layout, lists scanned categories through a
 * CleanAdapter, and either reuses a previous JunkScanner result or starts a scan that reports to
 * cleanListener. The state field moves from 1 (initial) to 2 when B_2 finishes showing results and
 * to 3 when startCleaning hands selected paths to a TaskDispatcher thread. Back presses go through
 * handleBack, which opens a ResultDialog whose outcome reaches handleDialogResult; that may set
 * finishOnResume so that onResume opens CleanResultActivityTQC with lastSize. A native ad is
 * loaded into the ad frame unless PermissionChecker.adsRemoved is set.
 */
package com.zalravex.solution.phone.clean.activity

import android.animation.ArgbEvaluator
import app.clean.CleanAdapter
import app.scan2.CleanItem
import app.scan2.GroupNode
import app.scan2.JunkCategory
import app.scan2.JunkScanner
import app.scan2.ScanStatus
import app.clean.callback.AdEventListener
import app.clean.callback.BottomSheetShowListener
import app.clean.callback.CleanActivityRunner
import app.clean.callback.CleanAnimationListener
import app.clean.callback.CleanDialogCallback
import app.clean.callback.CleanViewProvider
import app.clean.callback.JunkCleanCallback
import app.clean.callback.ProviderFunction
import app.filelist.FileSizeFormatter
import app.permission.PermissionHelper
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBindings
import databinding.SettingBinding
import app.dialog.ResultDialog
import pub.devrel.easypermissions.EasyPermissions
import config.PermissionChecker
import app.dispatch2.TaskDispatcher
import com.applovin.exoplayer2.b.B_2
import com.wenhui.shimmerimageview.ShimmerImageView
import io.weldero.mobile.ads.base.NativeAdRequest
import io.weldero.mobile.ads.pub.WeldeRoAdManager
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.HashSet

class CleanActivityTQC : BaseAdActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Last total size given to showCleanedResult or updateTotalSize; it is passed to the result
     * screen.
     */
    @JvmField
    var lastSize: Long = 0
    @JvmField
    var itemCount = 0
    lateinit var binding: SettingBinding
    @JvmField
    var animator: ValueAnimator? = null
    /**
     * State captured when the first dialog was shown; 0 means no dialog yet.
     */
    @JvmField
    var savedState = 0
    /**
     * Set when back is pressed during cleaning (state 3), so any non-closing dialog result ends on
     * the result screen.
     */
    @JvmField
    var pendingHide = false
    @JvmField
    var finishing = false
    /**
     * Consumed by onResume, which opens the result screen and finishes.
     */
    @JvmField
    var finishOnResume = false
    /**
     * Becomes true only in startPulseAnimation; until then updateTotalSize never enables the clean
     * button.
     */
    @JvmField
    var ready = false
    val cleanModelLazy = lazy(ProviderFunction.PROVIDER_2)
    val adapterLazy = lazy(CleanViewProvider(this, 0))
    /**
     * Posted 1200 ms after cleaning starts, or 200 ms after an empty result; closeActivity and
     * back during cleaning cancel it.
     */
    @JvmField
    val hideRunnable = CleanActivityRunner(this, 0)
    /**
     * 1 before results, 2 once B_2 has shown them, 3 once cleaning has begun.
     */
    @JvmField
    var state = 1
    val secondaryLazy = lazy(CleanViewProvider(this, 1))
    val recyclerViewLazy = lazy(CleanViewProvider(this, 2))
    val cleanButtonLazy = lazy(CleanViewProvider(this, 3))
    @JvmField
    val pulseAnimatorLazy = lazy(ProviderFunction.PROVIDER_3)
    val valueTextLazy = lazy(CleanViewProvider(this, 4))
    val unitTextLazy = lazy(CleanViewProvider(this, 5))
    val progressLazy = lazy(CleanViewProvider(this, 6))
    @JvmField
    val cleanListener = JunkCleanCallback(this)

    /**
     * The lazy delegates create their objects on first access, so these getters can be called in
     * any order after construction.
     */
    fun getCleanModel(): JunkScanner {
        return cleanModelLazy.value as JunkScanner
    }

    fun getAdapter(): CleanAdapter {
        return adapterLazy.value as CleanAdapter
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerViewLazy.value as RecyclerView
    }

    fun getCleanButton(): TextView {
        return cleanButtonLazy.value as TextView
    }

    /**
     * Each child lookup runs in order, and missingId holds the ID of the lookup in progress, so
     * the exception names the first view that was absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Low-profile mode dims the system bars while the screen is shown.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
        val view = layoutInflater.inflate(2131558438, null, false)
        var missingId = 2131362175
        val layout = ViewBindings.findChildViewById<View>(view, 2131362175) as ConstraintLayout?
        if (layout != null) {
            missingId = 2131362197
            val layout1 = ViewBindings.findChildViewById<View>(view, 2131362197) as ConstraintLayout?
            if (layout1 != null) {
                missingId = 2131362209
                val layout2 = ViewBindings.findChildViewById<View>(view, 2131362209) as ConstraintLayout?
                if (layout2 != null) {
                    missingId = 2131362525
                    val shimmerView = ViewBindings.findChildViewById<View>(view, 2131362525) as ShimmerImageView?
                    if (shimmerView != null) {
                        missingId = 2131362554
                        val adFrame = ViewBindings.findChildViewById<View>(view, 2131362554) as FrameLayout?
                        if (adFrame != null) {
                            missingId = 2131362791
                            val progressBar = ViewBindings.findChildViewById<View>(view, 2131362791) as ProgressBar?
                            if (progressBar != null) {
                                missingId = 2131362798
                                val list = ViewBindings.findChildViewById<View>(view, 2131362798) as RecyclerView?
                                if (list != null) {
                                    missingId = 2131363018
                                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131363018) as Toolbar?
                                    if (toolbar != null) {
                                        val firstText = ViewBindings.findChildViewById<View>(view, 2131363059) as TextView?
                                        if (firstText != null) {
                                            val secondText = ViewBindings.findChildViewById<View>(view, 2131363043) as TextView?
                                            if (secondText != null) {
                                                val thirdText = ViewBindings.findChildViewById<View>(view, 2131363128) as TextView?
                                                if (thirdText != null) {
                                                    val fourthText = ViewBindings.findChildViewById<View>(view, 2131363131) as TextView?
                                                    if (fourthText != null) {
                                                        val fifthText = ViewBindings.findChildViewById<View>(view, 2131363154) as TextView?
                                                        if (fifthText != null) {
                                                            // The binding is built only when all thirteen child
                                                            // views were found.
                                                            binding = SettingBinding(
                                                                view as ConstraintLayout, layout, layout1, layout2,
                                                                shimmerView, adFrame, progressBar, list, toolbar,
                                                                firstText, secondText, thirdText, fourthText,
                                                                fifthText, 3
                                                            )
                                                            setContentView(binding.getRoot())
                                                            window.statusBarColor =
                                                                ContextCompat.getColor(this, 2131099777)

                                                            // The toolbar is looked up again through the
                                                            // activity, which works only after setContentView.
                                                            setSupportActionBar(findViewById<Toolbar>(2131363018))
                                                            (binding.toolbar as Toolbar).setTitleTextAppearance(this, 2132017597)
                                                            if (supportActionBar != null) {
                                                                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                                                                supportActionBar?.setHomeAsUpIndicator(2131231244)
                                                                supportActionBar?.setTitle(getString(2131951839))
                                                            }
                                                            val manager = LinearLayoutManager(this)
                                                            val itemAnimator = getRecyclerView().itemAnimator
                                                            // Without change animations, notifyItemChanged
                                                            // redraws rows in place instead of cross-fading
                                                            // them.
                                                            if (itemAnimator is SimpleItemAnimator) {
                                                                itemAnimator.supportsChangeAnimations = false
                                                            }
                                                            getRecyclerView().layoutManager = manager
                                                            getRecyclerView().adapter = getAdapter()

                                                            // A recorded lastTime above 0 with no scan loading
                                                            // reuses that value as the size to display;
                                                            // otherwise a new scan reports to cleanListener,
                                                            // which onDestroy removes.
                                                            if (getCleanModel().lastTime > 0L && getCleanModel().status != ScanStatus.LOADING) {
                                                                showCleanedResult(getCleanModel().lastTime)
                                                            } else {
                                                                getCleanModel().startScan(cleanListener)
                                                            }

                                                            getCleanButton().setOnClickListener(
                                                                com.applovin.impl.a.a.b_2(this, 8)
                                                            )

                                                            // The ad call-to-action uses the same color resource
                                                            // as the status bar.
                                                            if (!PermissionChecker.adsRemoved) {
                                                                val adController = WeldeRoAdManager.getAdController()
                                                                val adId = PermissionHelper.adUnitIdQuaternary
                                                                val builder = NativeAdRequest.Builder(this)
                                                                    .sizeType(NativeAdRequest.Type.Medium)
                                                                adController.loadAndShow(
                                                                    adId,
                                                                    builder.withView(binding.adContainer as FrameLayout)
                                                                        .colorCTA(
                                                                            ResourcesCompat.getColor(resources, 2131099777, null)
                                                                        ).build()
                                                                )
                                                            }
                                                            // Returning here skips the throw below, which is
                                                            // reached only after a lookup returned null.
                                                            return
                                                        }
                                                        missingId = 2131363154
                                                    } else {
                                                        missingId = 2131363131
                                                    }
                                                } else {
                                                    missingId = 2131363128
                                                }
                                            } else {
                                                missingId = 2131363043
                                            }
                                        } else {
                                            missingId = 2131363059
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Detaching the listener stops the scanner from calling back into a destroyed activity.
        getCleanModel().removeListener(cleanListener)
        super.onDestroy()
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        // Consuming the home item routes the toolbar's up arrow through the same back handling as
        // the system back button.
        handleBack()
        return true
    }

    /**
     * Example: a dialog first shown in state 1 stores savedState 1; if the scan then moves state
     * to 2, the next back press closes at once. States other than 1, 2 and 3 close directly.
     */
    fun handleBack() {
        if (savedState != 0 && savedState != state) {
            closeActivity()
            return
        }
        when (state) {
            1 -> showCleanDialog(1)
            2 -> showCleanDialog(2)
            3 -> {
                // Cancelling hideRunnable keeps cleaning from finishing the screen while the
                // dialog is open.
                getCleanButton().removeCallbacks(hideRunnable)
                pendingHide = true
                showCleanDialog(1)
            }

            else -> closeActivity()
        }
    }

    /**
     * Action 2 closes. Otherwise && binds before ||, so the test reads (state 2 with lastSize 0)
     * or pendingHide, and either case finishes on resume.
     */
    fun handleDialogResult(action: Int) {
        if (action == 2) {
            closeActivity()
        } else if (state == 2 && lastSize == 0L || pendingHide) {
            finishOnResume = true
        }
    }

    override fun onPermissionsGranted(p1: Int, p2: MutableList<String>) {
    }

    /**
     * Rows change without animation from here on because the item animator is removed.
     */
    fun startCleaning() {
        getRecyclerView().itemAnimator = null
        val adapter = getAdapter()
        val tree = adapter.tree
        val groups = tree.entries
        val size = groups.size
        // collapse every expanded group before the selected files are removed
        for (i in 0 until size) {
            if ((groups[i] as JunkCategory).isExpanded()) {
                val node = tree.getNode(i)!!
                val expanded = node.isExpanded()
                // offset is the adapter row of group i's header: each earlier group adds 1 row,
                // plus its child count if expanded. Example: group 0 expanded with 3 children and
                // group 1 collapsed put group 2's header at 5.
                var offset = 0
                for (j in 0 until i) {
                    val prev = tree.entries[j] as GroupNode
                    offset += if (prev.isExpanded()) prev.getChildCount() + 1 else 1
                }
                if (expanded) {
                    // Clears bit 1 of flags, for example 3 becomes 2; the children then occupy
                    // rows offset+1 to offset+childCount, which are reported as removed.
                    node.flags = 1.inv() and node.flags
                    val start = offset + 1
                    val childCount = node.getChildCount()
                    adapter.notifyItemChanged(offset)
                    if (childCount > 0) adapter.notifyItemRangeRemoved(start, childCount)
                } else {
                    // Sets bit 1 of flags, for example 2 becomes 3, and reports the children's
                    // rows as inserted.
                    node.flags = 1 or node.flags
                    val start = offset + 1
                    val childCount = node.getChildCount()
                    adapter.notifyItemChanged(offset)
                    if (childCount > 0) adapter.notifyItemRangeInserted(start, childCount)
                }
            }
        }

        state = 3
        val model = getCleanModel()
        val paths = HashSet<String>()
        // Each non-group child in state 1 contributes its description as a path; the set drops
        // duplicates.
        for (entry in model.categories) {
            val category = entry as JunkCategory
            if (category.getChildCount() > 0) {
                for (childItem in category.items as ArrayList<CleanItem>) {
                    if (!childItem.isGroup() && childItem.getState() == 1) {
                        paths.add(childItem.getDescription())
                    }
                }
            }
        }
        // Disabling the button before the thread starts stops a second tap from launching another
        // pass.
        getCleanButton().isEnabled = false
        Thread(TaskDispatcher(paths, 10, this)).start()
        // CleanActivityRunner kind 2 runs after 200 ms and hideRunnable after 1200 ms, both on the
        // UI thread through the button's handler.
        getCleanButton().postDelayed(CleanActivityRunner(this, 2), 200L)
        getCleanButton().postDelayed(hideRunnable, 1200L)
    }

    /**
     * Shows the size at once and marks every category selected; B_2 kind 3 runs 500 ms later to
     * prune groups and leave the screen in state 2.
     */
    fun showCleanedResult(size: Long) {
        lastSize = size
        updateTotalSize(size, getCleanModel().hasResults())
        for (group in getAdapter().tree.entries) (group as JunkCategory).selected = true
        (binding.progressBar as ProgressBar).postDelayed(B_2(this, size, 3), 500L)
    }

    /**
     * Example: size 0 with no content disables the button; any other case enables it only if
     * ready, and otherwise leaves it unchanged. The formatter's text and unit go to separate
     * views.
     */
    fun updateTotalSize(size: Long, hasContent: Boolean) {
        if (size <= 0L && !hasContent) {
            getCleanButton().isEnabled = false
        } else if (ready) {
            getCleanButton().isEnabled = true
        }
        val formatted = FileSizeFormatter.formatSize(size)
        lastSize = size
        (valueTextLazy.value as TextView).text = formatted.text
        (unitTextLazy.value as TextView).text = formatted.unit
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Removing hideRunnable first stops it from firing after the screen has closed.
     */
    fun closeActivity() {
        getCleanButton().removeCallbacks(hideRunnable)
        super.finish()
    }

    /**
     * Lets finishAndReset in the companion call Activity.finish directly.
     */
    private fun superFinish() {
        super.finish()
    }

    /**
     * EasyPermissions dispatches the outcome to onPermissionsGranted or onPermissionsDenied, and
     * both do nothing here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after finishing so the redirect runs once per request.
        if (finishOnResume) {
            CleanResultActivityTQC.openResult(this, lastSize, 0)
            super.finish()
            finishOnResume = false
        }
    }

    /**
     * type is passed to the dialog callback, which reports back through handleDialogResult;
     * savedState records only the state at the first dialog.
     */
    fun showCleanDialog(type: Int) {
        val dialog = ResultDialog(this)
        dialog.listener = CleanDialogCallback(dialog, type, this)
        dialog.callback = AdEventListener(this, 0)
        dialog.setOnDismissListener(com.applovin.impl.mediation.debugger.ui.a.h_2(this, 1))
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        dialog.show()
        if (savedState == 0) {
            savedState = state
        }
    }

    /**
     * ready is set first, so later updateTotalSize calls may enable the button.
     */
    fun startPulseAnimation() {
        ready = true
        getRecyclerView().isEnabled = true
        getCleanButton().isEnabled = true

        (pulseAnimatorLazy.value as ValueAnimator?)?.start()
        // A color animation still running from an earlier call is ended before a new one replaces
        // it.
        animator?.takeIf { it.isRunning }?.end()
        val anim = ValueAnimator.ofInt(
            Color.parseColor("#6C92F5"), Color.parseColor("#A876E6"),
            Color.parseColor("#E258B3"), Color.parseColor("#E74521")
        )

        animator = anim
        anim.removeAllUpdateListeners()

        // ArgbEvaluator blends the four colors in order over 600 ms, instead of treating them as
        // plain integers.
        anim.setEvaluator(ArgbEvaluator())
        // CleanAnimationListener kind 2 receives each blended color as the animation runs.
        anim.addUpdateListener(CleanAnimationListener(this, 2))
        anim.duration = 600L
        anim.start()
    }

    companion object {
        /** The mode the clean screen's callbacks read; the screen has only this one. */
        const val DEFAULT_MODE = 0

        /**
         * Deletes depth-first: each child directory is emptied, then deleted. When a directory
         * lists its children, only the contents are removed and the directory itself stays; when
         * listFiles returns null, the file is deleted directly.
         */
        @JvmStatic
        fun deleteRecursively(file: File) {
            if (file.isDirectory && file.listFiles() != null) {
                val files = file.listFiles()
                for (child in files) {
                    if (child.isDirectory) {
                        deleteRecursively(child)
                    }
                    child.delete()
                }
            } else {
                file.delete()
            }
        }

        @JvmStatic
        fun finishAndReset(activity: CleanActivityTQC) {
            // The finishing flag makes later calls do nothing once it is set.
            if (!activity.finishing) {
                CleanResultActivityTQC.openResult(activity, activity.lastSize, 0)
                activity.superFinish()
                val scanner: JunkScanner? = activity.getCleanModel()
                // Resetting a finished scanner to IDLE with lastTime 0 makes the next onCreate
                // start a new scan instead of reusing this result.
                if (scanner != null && scanner.status == ScanStatus.DONE) {
                    scanner.status = ScanStatus.IDLE
                    scanner.lastTime = 0L
                }
            }
        }
    }
}
