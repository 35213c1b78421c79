/*
 * Home screen that inflates its layout into a FragmentBinding, wires its click targets and drives
 * a junk scan through a shared JunkScanner. Each resume starts a background HomeTask, checks
 * storage access and starts the scan with this fragment as the ScanListener. Pause and destroy
 * remove the fragment as a listener. Scanner callbacks and the EventBus ScanStartedEvent update
 * the status text and result group on the main thread. Permission results arrive through
 * onActivityResult or the EasyPermissions callbacks, keyed by request codes 1245 (storage), 101
 * (location) and 102 (usage access), and either restart the scan or open the Wi-Fi security
 * screen. createView must set binding before setupViews, onPause or the event handlers touch it.
 */
package app.clean.ui

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.clean.callback.MainActivityRef
import app.clean.ui.NavClickListener as HomeClickListener
import app.clean.ui.StorageRunnable as HomeTask
import app.permission.AppSizeScanner
import app.permission.PermissionHelper
import app.scan2.CleanItem
import app.scan2.JunkCategory
import app.scan2.JunkScanner
import app.scan2.ScanListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC
import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC
import com.zalravex.solution.phone.clean.view.YPWaveViewTQC
import com.wenhui.shimmerimageview.ShimmerImageView
import app.context.AppContext
import databinding.FragmentBinding
import events.ScanStartedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

/**
 * Serves as the page's UI, as the EasyPermissions callback target for grants routed from
 * onRequestPermissionsResult, and as the listener handed to junkScanner.startScan.
 */
class HomeFragment : BaseFragment(), EasyPermissions.PermissionCallbacks, ScanListener {

    lateinit var adapter: MainActivityRef
    // The app-wide scanner, so the clean screen sees the same results.
    private val junkScanner by lazy { SharedViewModelGetter.INSTANCE.invoke() as JunkScanner }
    /**
     * Set only in createView, and only once every required view is found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding

    // region Fragment Lifecycle

    // Inflates the layout and binds the required views; a missing view aborts with its resource name.
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to container; the returned root is attached by the caller.
        val view = inflater.inflate(2131558561, container, false)
        // missingId always holds the ID currently being looked up. When a lookup fails, the early
        // exit leaves it pointing at that view, so the exception below can name it.
        var missingId = 2131361889
        // Each lookup leaves the block on null. This skips both the binding and the return, so
        // control falls through to the throw.
        run {
            val frameLayout = ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131361976
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? == null) return@run
            missingId = 2131361982
            val waveView = ViewBindings.findChildViewById<View>(view, missingId) as YPWaveViewTQC? ?: return@run
            missingId = 2131361988
            val contentLayout = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = 2131362086
            val cleanFab = ViewBindings.findChildViewById<View>(view, missingId) as FloatingActionButton? ?: return@run
            missingId = 2131362088
            val toolsCard = ViewBindings.findChildViewById<View>(view, missingId) as CardView? ?: return@run
            missingId = 2131362096
            val menuFab = ViewBindings.findChildViewById<View>(view, missingId) as FloatingActionButton? ?: return@run
            missingId = 2131362097
            val boostFab = ViewBindings.findChildViewById<View>(view, missingId) as FloatingActionButton? ?: return@run
            missingId = 2131362100
            val coolerFab = ViewBindings.findChildViewById<View>(view, missingId) as FloatingActionButton? ?: return@run
            missingId = 2131362182
            val storageLayout = ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? ?: return@run
            missingId = 2131362230
            if (ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? == null) return@run
            missingId = 2131362281
            val headerImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run
            missingId = 2131362416
            val resultGroup = ViewBindings.findChildViewById<View>(view, missingId) as Group? ?: return@run
            missingId = 2131362423
            if (ViewBindings.findChildViewById<View>(view, missingId) as Guideline? == null) return@run
            missingId = 2131362518
            val settingsImage = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run
            missingId = 2131362525
            val shimmerImage = ViewBindings.findChildViewById<View>(view, missingId) as ShimmerImageView? ?: return@run
            missingId = 2131362849
            if (ViewBindings.findChildViewById<View>(view, missingId) as ScrollView? == null) return@run
            missingId = 2131362867
            val appsLayout = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = 2131362877
            val wifiLayout = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = 2131363018
            if (ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? == null) return@run
            missingId = 2131363022
            if (ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout? == null) return@run
            missingId = 2131363048
            if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? == null) return@run
            missingId = 2131363087
            if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? == null) return@run
            missingId = 2131363095
            val sizeText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = 2131363096
            val unitText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = 2131363099
            val percentText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = 2131363100
            if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? == null) return@run
            missingId = 2131363128
            val statusText = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = 2131363129
            if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? == null) return@run
            missingId = 2131363132
            if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? == null) return@run
            missingId = 2131363159
            if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? == null) return@run
            missingId = 2131363205
            val batteryLayout = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            // The inflated root itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException rather than the exception below.
            val root = view as ConstraintLayout
            binding = FragmentBinding(
                root, frameLayout, waveView, contentLayout,
                cleanFab, toolsCard, menuFab, boostFab,
                coolerFab, storageLayout, headerImage, resultGroup, settingsImage,
                shimmerImage, appsLayout, wifiLayout, sizeText, unitText,
                percentText, statusText, batteryLayout,
            )
            return root
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Each clickable view gets a HomeClickListener built with this fragment and an index. The
     * twelve indices 0 to 11 are all different, so each view gets its own listener.
     */
    override fun setupViews(view: View) {
        binding.contentLayout.setOnClickListener(HomeClickListener(this, 0))
        binding.cleanFab.setOnClickListener(HomeClickListener(this, 3))
        binding.wifiLayout.setOnClickListener(HomeClickListener(this, 4))
        binding.boostFab.setOnClickListener(HomeClickListener(this, 5))
        binding.batteryLayout.setOnClickListener(HomeClickListener(this, 6))
        binding.coolerFab.setOnClickListener(HomeClickListener(this, 7))
        binding.toolsCard.setOnClickListener(HomeClickListener(this, 8))
        binding.storageLayout.setOnClickListener(HomeClickListener(this, 9))
        binding.appsLayout.setOnClickListener(HomeClickListener(this, 10))
        binding.menuFab.setOnClickListener(HomeClickListener(this, 11))
        binding.waveView.setAnimationSpeed(35)
        // post queues HomeTask index 2 on the UI thread through the shimmer view instead of
        // running it now.
        binding.shimmerImage.post(HomeTask(this, 2))
        binding.settingsImage.setOnClickListener(HomeClickListener(this, 1))
        binding.headerImage.setOnClickListener(HomeClickListener(this, 2))
        // Pairs with the unregister in onDestroy. EventBus rejects a second registration of the
        // same subscriber, so this must run once before that unregister.
        EventBus.getDefault().register(this@HomeFragment)
    }

    override fun goBack() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions as Array<String>, grantResults,
            this,
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops the wave animation while the page is hidden; onResume restarts it with start().
        binding.waveView.isRunning = false
        // Stops scan callbacks while paused; onResume passes this fragment to startScan again
        // through checkStoragePermissionAndScan.
        junkScanner.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // HomeTask index 1 runs on a new plain thread, off the main thread, on every resume.
        Thread(HomeTask(this, 1)).start()
        checkStoragePermissionAndScan()
        binding.waveView.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister((this))
        junkScanner.removeListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1245 is the code startCleanActivity uses when asking for all-files access. resultCode is
        // ignored; access is checked again directly, as all-files access on Android R and later
        // and as both legacy storage permissions below that.
        if (requestCode == 1245) {
            val app = AppContext.getApplication()
            if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
                else EasyPermissions.hasPermissions(app, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                // The scan restarts but the clean screen does not open; the user has to tap again.
                checkStoragePermissionAndScan()
            }
        }
        // On 102, usage access is read from AppOpsManager for this app's uid and package, and the
        // follow-up runs only when the mode is MODE_ALLOWED.
        if (requestCode == 102) {
            val context = AppContext.getApplication()
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Usage access granted: scan app sizes in the background
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                ioScope.launch {
                    AppSizeScanner.scanApps(AppContext.getApplication())
                }
                // HomeTask index 0 runs on the main thread 200 ms later. launch does not wait, so
                // scanApps may still be running when it fires.
                Handler(Looper.getMainLooper()).postDelayed(HomeTask(this, 0), 200L)
            }
        }
    }

    /**
     * A scan (re)starts: the status line says "scanning" and the size row is hidden until the scan
     * ends.
     */
    override fun onReset() {
        uiScope.launch(block = LoadingStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onProgress(scanned: Long) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Returns when detached, because requireContext below would throw.
        if (context == null) return
        // Both the storage check and code 1245 must hold; a grant for any other code skips the
        // rescan.
        if ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
            else EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )) && requestCode == 1245
        ) {
            checkStoragePermissionAndScan()
        }
        // 101 is the code openWifiSecurityWithLocation uses; the screen opens only if fine
        // location is now held.
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && requestCode == 101
        ) {
            startActivity(Intent(requireActivity(), WifiSecurityActivityTQC::class.java))
        }
    }

    /**
     * Denials are ignored, with no retry and no message.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }
    // endregion

    // region Intent send
    fun startCleanActivity() {
        val context = requireContext()

        if (!PermissionHelper.hasAllFilesAccess(context)) {
            PermissionHelper.requestAllFilesAccess(
                requireActivity(),
                1245
            )
            return
        }
        val intent = Intent(requireContext(), CleanActivityTQC::class.java)
        // The activity is started from the fragment's context with the new-task flag set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireContext().startActivity(intent)
    }

    fun checkStoragePermissionAndScan() {
        // Returns silently when detached. When access is missing, no scan starts and no request is
        // made here; the status line then shows the message instead of "scanning".
        if (context == null) return
        // On Android R and later, all-files access decides the path; without it LoadingCoroutine
        // runs on uiScope instead of a scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) junkScanner.startScan(this)
            else uiScope.launch(block = LoadingCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // Below R, missing storage permissions return with no scan and no UI change.
            if (!EasyPermissions.hasPermissions(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) return else junkScanner.startScan(this)
        }
    }

    /**
     * Opens the Wi-Fi security screen at once if fine location is held. Otherwise it asks with
     * code 101 and the rationale "need", and a grant returns through onPermissionsGranted.
     */
    fun openWifiSecurityWithLocation() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            startActivity(Intent(requireContext(), WifiSecurityActivityTQC::class.java))
            return
        }
        EasyPermissions.requestPermissions(
            requireActivity(),
            "need",
            101,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
    // endregion

    /**
     * The scan has ended (the scanner reports its end through this callback): the status shows the
     * junk found, or the "clean" message when there is none.
     */
    override fun onScanStarted() {
        // Totals selectedSize over every category. For example, categories holding 300 and 200
        // give 500, and no categories give 0. Each element is cast to JunkCategory, so any other
        // type throws.
        var junkSize = 0L
        for (category in junkScanner.categories) {
            junkSize += (category as JunkCategory).selectedSize
        }
        // The total goes into a coroutine on uiScope so the views are updated on the main thread.
        uiScope.launch(block = BatteryInfoCoroutine(junkSize, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onItemAdded(
        junkGroup: JunkCategory,
        item: CleanItem?,
    ) {
    }

    companion object {
        @JvmField
        val defaultState = 0
    }

    /**
     * EventBus delivers this on the main thread whatever thread posts the event, so the views can
     * be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScanStartedEvent) {
        binding.statusText.apply {
            text = getString(R.string.scanning_your_device)
            visibility = View.VISIBLE
        }
        // The result group stays hidden while the status line is shown, until the scanner reports
        // its end.
        binding.resultGroup.visibility = View.GONE
    }

}
