/*
 * Shows the result of a file scan kept in SearchHolder: four counted groups, read from the
 * scanner's image, video, audio and document info, plus a cache group, each with its item count
 * and size, and a combined total. onCreate takes a snapshot of the groups and registers with
 * EventBus. onCreateView inflates and checks the layout, builds the binding, wires the click
 * listeners and calls refreshUi. ScanUpdateEvent re-reads one group and refreshes;
 * CacheCleanedEvent drops the cache group and recomputes the total. When the total reaches zero,
 * refreshUi closes the host activity and opens ResultActivityTQC, and onDestroy unregisters and
 * shuts down the scan executor.
 */
package app.cache

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC
import com.zalravex.solution.phone.clean.activity.ResultActivityTQC
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificItemActivityTQC

import org.greenrobot.eventbus.ThreadMode

import java.util.Locale

import app.views.ViewFinder
import databinding.ScanFilesLayoutBinding
import app.clean.callback.FunctionType
import app.consent.ExternalDirFinder
import app.filegroup.FileGrouper
import search.SpecificInfo
import data.SearchHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as j_2
import event.CacheCleanedEvent
import event.ScanUpdateEvent
import event.IgnoredEvent

/** The group's item count, which SpecificInfo keeps in num. */
private val SpecificInfo.count: Int get() = num

/**
 * The fragment is its own View.OnClickListener, so one onClick, switching on the view id, handles
 * the four rows and the clean button.
 */
class CacheResultFragment : BaseScanFragment(), View.OnClickListener {
    var fragmentContext: Context? = null
    /**
     * Assigned only in onCreateView. Every lazy view property below reads it, so touching any of
     * them before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ExternalDirFinder
    /**
     * The group fields are filled in onCreate from the scanner and replaced by ScanUpdateEvent or
     * CacheCleanedEvent. They are null whenever the scanner was null at that moment.
     */
    var cacheGroup: SpecificInfo? = null
    var logGroup: SpecificInfo? = null
    var tempGroup: SpecificInfo? = null
    var obbGroup: SpecificInfo? = null
    var apkGroup: SpecificInfo? = null
    /**
     * Gates the detail rows: while it is false, refreshUi hides rootGroup even when some groups
     * have items.
     */
    var showDetails: Boolean = false
    /**
     * Set in onCreateView; refreshUi dereferences it with !! when a cache group with positive
     * length exists, so it must be assigned first.
     */
    var summaryText: TextView? = null

    // Views are looked up on first use from the binding created in onCreateView
    val rootGroup: ConstraintLayout by lazy { binding.root.findViewById<ConstraintLayout>(2131361927) }
    val apkLayout: ConstraintLayout by lazy { binding.root.findViewById<ConstraintLayout>(2131361907) }
    val tempLayout: ConstraintLayout by lazy { binding.root.findViewById<ConstraintLayout>(2131361905) }
    val obbLayout: ConstraintLayout by lazy { binding.root.findViewById<ConstraintLayout>(2131361910) }
    val logLayout: ConstraintLayout by lazy { binding.root.findViewById<ConstraintLayout>(2131361906) }
    val cacheLayout: LinearLayout by lazy { binding.root.findViewById<LinearLayout>(2131361903) }
    val cacheSizeText: TextView by lazy { binding.root.findViewById<TextView>(2131362541) }
    val totalSizeText: TextView by lazy { binding.root.findViewById<TextView>(2131362642) }
    val totalUnitText: TextView by lazy { binding.root.findViewById<TextView>(2131362643) }
    val totalLabelText: TextView by lazy { binding.root.findViewById<TextView>(2131361919) }
    val apkCountText: TextView by lazy { binding.root.findViewById<TextView>(2131361908) }
    val apkSizeText: TextView by lazy { binding.root.findViewById<TextView>(2131361909) }
    val tempCountText: TextView by lazy { binding.root.findViewById<TextView>(2131361901) }
    val tempSizeText: TextView by lazy { binding.root.findViewById<TextView>(2131361902) }
    val obbCountText: TextView by lazy { binding.root.findViewById<TextView>(2131361911) }
    val obbSizeText: TextView by lazy { binding.root.findViewById<TextView>(2131361912) }
    val logCountText: TextView by lazy { binding.root.findViewById<TextView>(2131361924) }
    val logSizeText: TextView by lazy { binding.root.findViewById<TextView>(2131361925) }

    /**
     * The show_type values passed by onClick are 0 for the apk row, 1 for obb, 2 for temp and 3
     * for log. This is the same numbering ScanUpdateEvent.type uses to choose which group to
     * re-read.
     */
    fun openSpecificList(i: Int) {
        val intent = Intent(fragmentContext, SpecificItemActivityTQC::class.java)
        intent.putExtra("show_type", i)
        startActivity(intent)
    }

    /**
     * Redraws everything from the group fields and SearchHolder. It is called at the end of
     * onCreateView and after each ScanUpdateEvent, and it may end the screen when nothing is left
     * to clean.
     */
    fun refreshUi() {
        val tempGroup = this.tempGroup
        val apkGroup = this.apkGroup
        val obbGroup = this.obbGroup
        val logGroup = this.logGroup
        // A null group counts as 0 items. For example, temp 0, apk 3, obb null and log 0 is not
        // all zero, so the showDetails branch decides visibility.
        if ((tempGroup?.count ?: 0) == 0 && (apkGroup?.count ?: 0) == 0 && (obbGroup?.count ?: 0) == 0 && (logGroup?.count ?: 0) == 0) {
            rootGroup.visibility = View.GONE
        } else if (this.showDetails) {
            rootGroup.visibility = View.VISIBLE
            // The label shows scannedSize alone; the cache length is added only to the big total
            // further down.
            totalLabelText.text = FileGrouper.formatSize(SearchHolder.instance.scannedSize())
            // A row is hidden when its group is null or has no items, and shown again otherwise.
            if (apkGroup != null && apkGroup.count > 0) {
                apkLayout.visibility = View.VISIBLE
                apkCountText.text = formatCountText(apkGroup.count)
                apkSizeText.text = FileGrouper.formatSize(apkGroup.length)
            } else {
                apkLayout.visibility = View.GONE
            }
            if (obbGroup != null && obbGroup.count > 0) {
                obbLayout.visibility = View.VISIBLE
                obbCountText.text = formatCountText(obbGroup.count)
                obbSizeText.text = FileGrouper.formatSize(obbGroup.length)
            } else {
                obbLayout.visibility = View.GONE
            }
            if (tempGroup == null || tempGroup.count <= 0) {
                tempLayout.visibility = View.GONE
            } else {
                tempLayout.visibility = View.VISIBLE
                tempCountText.text = formatCountText(tempGroup.count)
                tempSizeText.text = FileGrouper.formatSize(tempGroup.length)
            }
            if (logGroup == null || logGroup.count <= 0) {
                logLayout.visibility = View.GONE
            } else {
                logLayout.visibility = View.VISIBLE
                logCountText.text = formatCountText(logGroup.count)
                logSizeText.text = FileGrouper.formatSize(logGroup.length)
            }
        } else {
            rootGroup.visibility = View.GONE
        }
        val cacheGroup2 = this.cacheGroup
        // The cache row is decided by byte length, not by item count, so a group with items but
        // length 0 stays hidden.
        if (cacheGroup2 == null || cacheGroup2.length <= 0L) {
            cacheLayout.visibility = View.GONE
        } else {
            this.summaryText!!.text = "${formatCountText(cacheGroup2.count)}, ${FileGrouper.formatSize(cacheGroup2.length)}"
            this.cacheSizeText.text = FileGrouper.formatSize(cacheGroup2.length)
        }
        // For example, scannedSize 1000 and cache length 500 give 1500, which formatSizeParts
        // splits into a number and a unit. With a null cache group the total is just scannedSize.
        val totalSize = SearchHolder.instance.scannedSize() + (cacheGroup?.length ?: 0L)
        val formatSizeParts = FileGrouper.formatSizeParts(totalSize)
        this.totalSizeText.text = formatSizeParts["UTIL_SIZE"] as CharSequence?
        this.totalUnitText.text = (formatSizeParts["UTIL_FORMAT"] as String?) + " "
        // Nothing left to clean: close this screen and open the result screen
        if (totalSize == 0L && activity != null) {
            // The activity check above keeps requireActivity from throwing. finish only requests
            // the close, so activity is read again and null-checked before the result screen is
            // opened with APP_FILE and size 0.
            requireActivity().finish()
            val activity2 = activity
            if (activity2 != null) {
                ResultActivityTQC.start(activity2, FunctionType.APP_FILE, 0L)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Clean button: cacheGroup must be non-null here, and the !! throws otherwise, for
            // instance after CacheCleanedEvent has set it to null. Size, path and the current time
            // go as extras, and FLAG_ACTIVITY_NEW_TASK is set because the start goes through the
            // context.
            2131361916 -> {
                val context = requireContext()
                val size = cacheGroup!!.length
                val path = cacheGroup!!.path
                val currentTimeMillis = System.currentTimeMillis()
                val intent = Intent(context, CleanResultActivityTQC::class.java)
                intent.putExtra("size", size)
                intent.putExtra("path", path)
                intent.putExtra("hasShowExitDialog", false)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("COME_FROM", "app_cleaner_cached")
                intent.putExtra("come_start_time", currentTimeMillis)
                context.startActivity(intent)
            }
            // Row taps open the per-type list. Row ids match the layout ids found in onCreateView,
            // and each maps to the show_type listed above openSpecificList.
            2131361907 -> {
                openSpecificList(0)
            }
            2131361905 -> {
                openSpecificList(2)
            }
            2131361910 -> {
                openSpecificList(1)
            }
            2131361906 -> {
                openSpecificList(3)
            }
        }
    }

    /**
     * The snapshot is read once here. After that, only events replace the four counted groups, and
     * only CacheCleanedEvent changes the cache group.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.fragmentContext = context
        val instance = SearchHolder.instance
        val scanner = instance.scanner
        this.tempGroup = scanner?.audioInfo
        val scanner2 = instance.scanner
        this.apkGroup = scanner2?.imageInfo
        val scanner3 = instance.scanner
        this.obbGroup = scanner3?.videoInfo
        val scanner4 = instance.scanner
        this.logGroup = scanner4?.documentInfo
        val scanner5 = instance.scanner
        this.cacheGroup = scanner5?.cacheInfo
        // EventBus throws if the same subscriber registers twice, so the check guards a second
        // onCreate on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        val inflate = layoutInflater.inflate(2131558557, viewGroup, false)
        // Each lookup either yields the view or calls missingView, which throws. A layout lacking
        // any listed id therefore fails here, with the id's resource name in the message.
        val cacheContainer = ViewFinder.findChildViewById(2131361903, inflate) as LinearLayout? ?: missingView(inflate, 2131361903)
        val cacheSummary = ViewFinder.findChildViewById(2131361904, inflate) as TextView? ?: missingView(inflate, 2131361904)
        val cleanButton = ViewFinder.findChildViewById(2131361916, inflate) as MaterialButton? ?: missingView(inflate, 2131361916)
        // The row views below are searched inside this scan-result subtree, not the whole inflated
        // layout.
        val layoutScanResultDisplay = ViewFinder.findChildViewById<View>(2131361927, inflate) ?: missingView(inflate, 2131361927)

        val tempCountView = ViewFinder.findChildViewById(2131361901, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361901)
        val tempSizeView = ViewFinder.findChildViewById(2131361902, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361902)
        val tempItem = ViewFinder.findChildViewById(2131361905, layoutScanResultDisplay) as ConstraintLayout? ?: missingView(layoutScanResultDisplay, 2131361905)
        val logItem = ViewFinder.findChildViewById(2131361906, layoutScanResultDisplay) as ConstraintLayout? ?: missingView(layoutScanResultDisplay, 2131361906)
        val apkItem = ViewFinder.findChildViewById(2131361907, layoutScanResultDisplay) as ConstraintLayout? ?: missingView(layoutScanResultDisplay, 2131361907)
        val apkCountView = ViewFinder.findChildViewById(2131361908, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361908)
        val apkSizeView = ViewFinder.findChildViewById(2131361909, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361909)
        val obbItem = ViewFinder.findChildViewById(2131361910, layoutScanResultDisplay) as ConstraintLayout? ?: missingView(layoutScanResultDisplay, 2131361910)
        val obbCountView = ViewFinder.findChildViewById(2131361911, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361911)
        val obbSizeView = ViewFinder.findChildViewById(2131361912, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361912)
        // These ids are only checked for presence; the views are not kept or passed on.
        if (ViewFinder.findChildViewById(2131361914, layoutScanResultDisplay) as LinearLayout? == null) missingView(layoutScanResultDisplay, 2131361914)
        if (ViewFinder.findChildViewById(2131361918, layoutScanResultDisplay) as LinearLayout? == null) missingView(layoutScanResultDisplay, 2131361918)
        val totalLabelView = ViewFinder.findChildViewById(2131361919, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361919)
        if (ViewFinder.findChildViewById(2131361921, layoutScanResultDisplay) as LinearLayout? == null) missingView(layoutScanResultDisplay, 2131361921)
        if (ViewFinder.findChildViewById(2131361923, layoutScanResultDisplay) as LinearLayout? == null) missingView(layoutScanResultDisplay, 2131361923)
        val logCountView = ViewFinder.findChildViewById(2131361924, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361924)
        val logSizeView = ViewFinder.findChildViewById(2131361925, layoutScanResultDisplay) as TextView? ?: missingView(layoutScanResultDisplay, 2131361925)
        // The subtree must be a ConstraintLayout. It is passed twice to ScanFilesLayoutBinding, as
        // its first and last argument.
        val scanResultRoot = layoutScanResultDisplay as ConstraintLayout
        if (ViewFinder.findChildViewById(2131362356, layoutScanResultDisplay) as ImageView? == null) missingView(layoutScanResultDisplay, 2131362356)
        if (ViewFinder.findChildViewById(2131362359, layoutScanResultDisplay) as ImageView? == null) missingView(layoutScanResultDisplay, 2131362359)
        if (ViewFinder.findChildViewById(2131362360, layoutScanResultDisplay) as ImageView? == null) missingView(layoutScanResultDisplay, 2131362360)
        if (ViewFinder.findChildViewById(2131362363, layoutScanResultDisplay) as ImageView? == null) missingView(layoutScanResultDisplay, 2131362363)
        if (ViewFinder.findChildViewById(2131362395, layoutScanResultDisplay) as ConstraintLayout? == null) missingView(layoutScanResultDisplay, 2131362395)

        val scanFilesLayout = ScanFilesLayoutBinding(scanResultRoot, tempCountView, tempSizeView, tempItem, logItem, apkItem, apkCountView, apkSizeView, obbItem, obbCountView, obbSizeView, totalLabelView, logCountView, logSizeView, scanResultRoot)
        val cleanIcon = ViewFinder.findChildViewById(2131362102, inflate) as ImageView? ?: missingView(inflate, 2131362102)
        val scanningLayout = ViewFinder.findChildViewById(2131362203, inflate) as LinearLayout? ?: missingView(inflate, 2131362203)
        val resultLayout = ViewFinder.findChildViewById(2131362485, inflate) as ConstraintLayout? ?: missingView(inflate, 2131362485)
        val cacheSizeView = ViewFinder.findChildViewById(2131362541, inflate) as TextView? ?: missingView(inflate, 2131362541)
        val totalSizeView = ViewFinder.findChildViewById(2131362642, inflate) as TextView? ?: missingView(inflate, 2131362642)
        val totalUnitView = ViewFinder.findChildViewById(2131362643, inflate) as TextView? ?: missingView(inflate, 2131362643)
        val progressBar = ViewFinder.findChildViewById(2131362786, inflate) as ProgressBar? ?: missingView(inflate, 2131362786)
        val progressText = ViewFinder.findChildViewById(2131363049, inflate) as TextView? ?: missingView(inflate, 2131363049)

        // After this assignment the lazy properties can resolve. Each does its own findViewById on
        // binding.root the first time it is read and then keeps that view.
        this.binding = ExternalDirFinder(inflate as ConstraintLayout, cacheContainer, cacheSummary, cleanButton, scanFilesLayout, cleanIcon, scanningLayout, resultLayout, cacheSizeView, totalSizeView, totalUnitView, progressBar, progressText, 3)
        val root = this.binding.root
        // Reading these lazies here is what first resolves them.
        this.apkLayout.setOnClickListener(this)
        this.tempLayout.setOnClickListener(this)
        this.obbLayout.setOnClickListener(this)
        this.logLayout.setOnClickListener(this)
        this.summaryText = root.findViewById<View>(2131361904) as TextView
        (root.findViewById<View>(2131361916) as MaterialButton).setOnClickListener(this)
        // Runs before the view is returned; if the total is already zero, this call finishes the
        // host activity.
        refreshUi()
        return this.binding.root
    }

    /**
     * Unregistering pairs with the register in onCreate. The scan executor is shut down only when
     * SearchHolder still has one.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        val instance = SearchHolder.instance
        val bgScanTask = instance.executor
        if (bgScanTask != null) {
            val scanner = instance.scanner
            if (scanner != null) {
                // The scanner's listener is cleared before the executor is shut down, so the
                // scanner no longer holds a listener afterwards.
                scanner.listener = null
            }
            bgScanTask.shutdown()
        }
    }

    /**
     * j_2 is EventBus's Subscribe annotation, so this handler runs on the main thread and may
     * touch views directly.
     */
    @j_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CacheCleanedEvent?) {
        cacheGroup = null
        cacheLayout.visibility = View.GONE
        // The total is recomputed from scannedSize only, since the cache group is gone. Unlike
        // refreshUi, this path does not close the screen when the result is zero.
        val formatSizeParts = FileGrouper.formatSizeParts(SearchHolder.instance.scannedSize())
        this.totalSizeText.text = formatSizeParts["UTIL_SIZE"] as CharSequence?
        this.totalUnitText.text = (formatSizeParts["UTIL_FORMAT"] as String?) + " "
    }

    /**
     * Fills the count into the string resource and lowercases it with the default locale. Every
     * count and summary text shown here goes through this, and it needs an attached context
     * because of requireContext.
     */
    fun formatCountText(i: Int): String {
        var string = requireContext().getString(2131952075, i)
        val locale = Locale.getDefault()
        return string.lowercase(locale)
    }

    @j_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScanUpdateEvent) {
        // Types 0 to 3 re-read the image, video, audio or document info into the apk, obb, temp or
        // log group. Any other type changes nothing, but the screen is still refreshed.
        val type = event.type
        if (type == 0) {
            this.apkGroup = SearchHolder.instance.scanner?.imageInfo
        } else if (type == 1) {
            this.obbGroup = SearchHolder.instance.scanner?.videoInfo
        } else if (type == 2) {
            this.tempGroup = SearchHolder.instance.scanner?.audioInfo
        } else if (type == 3) {
            this.logGroup = SearchHolder.instance.scanner?.documentInfo
        }
        refreshUi()
    }

    /**
     * Subscribed so that IgnoredEvent posts reach this fragment, but the handler does nothing.
     */
    @j_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IgnoredEvent?) {}

    /**
     * Declared as returning Nothing, so it can sit on the right of ?: in the lookups and give them
     * non-null types. It always throws NullPointerException with the id's resource name.
     */
    private fun missingView(view: View, i: Int): Nothing {
        val name = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
