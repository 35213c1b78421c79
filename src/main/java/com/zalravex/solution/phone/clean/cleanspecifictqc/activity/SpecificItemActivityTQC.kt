/*
 * Lists one group of scanned files, picked by the intent extra show_type from the scanner kept in
 * SearchHolder, and lets the user re-sort the list and delete a selection. onCreate binds the
 * views, resolves the group, restores the saved sort type and only then builds the adapter,
 * because the adapter's first contents come from sortItems. Each button in the sort dialog goes
 * through onClick into sortItems, which stores the choice and returns the regrouped list for
 * adapter.updateItems. The clean button either shows a toast or opens a confirm dialog; confirming
 * runs a DeleteTask on the shared executor with this activity registered as the scanner's progress
 * listener, results come back through showResult on the UI thread, and onDestroy unregisters the
 * listener.
 */
package com.zalravex.solution.phone.clean.cleanspecifictqc.activity

import com.zalravex.solution.phone.clean.R
import listeners.ActivityCallback

import search.SpecificInfo
import search.ScanSummary
import search.DeleteTask

import app.filegroup.FileGrouper
import app.filegroup.FunctionComparator
import app.filegroup.SpaceItemDecoration
import app.filegroup.SortKey

import app.views.ViewFinder

import androidx.core.content.res.ResourcesCompat

import app.guide.BaseCleanActivity

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import app.clean.specific.SpecificItemAdapter

import runner.ResultRunnable

import java.util.ArrayList
import java.util.Collections

import data.SearchHolder
import scan.ScanExecutors as TaskExecutors

import listener.SelectListener

class SpecificItemActivityTQC : BaseCleanActivity(), ActivityCallback, View.OnClickListener,
    SelectListener {
    /**
     * Set once in onCreate after every required view is found; stays null only if onCreate throws.
     */
    var binding: android.support.v4.media.b_2? = null

    /**
     * 0 to 3 select the group, title, toast and layout; -1 when the intent carries no show_type,
     * which leaves the screen with an empty, hidden list.
     */
    var showType: Int = 0
    /**
     * Null when the scanner is absent or showType is outside 0..3; onCreate then hides the list
     * and never builds the adapter.
     */
    var currentItemGroup: SpecificInfo? = null
    /**
     * Last sort type passed to sortItems, 0 to 5; onCreate reloads it from preferences per show
     * type.
     */
    var sortType: Int = 0
    /**
     * Kept so dismissSortMenu can close the dialog after a sort button is tapped; a new dialog
     * replaces it each time the menu is opened.
     */
    var sortMenuDialog: AlertDialog? = null
    /**
     * Replaced by a new dialog on each clean tap with a non-empty selection; the close and clean
     * buttons dismiss it through this field.
     */
    var confirmDialog: AlertDialog? = null

    /**
     * Each of these lookups needs setContentView to have run first; the lazy caches the first
     * result, so reading it earlier would cast null and throw.
     */
    val recyclerViewLazy = lazy {
        findViewById<RecyclerView>(R.id.rv_item_list)
    }

    val actionTextViewLazy = lazy {
        findViewById<TextView>(R.id.action_text)
    }

    /**
     * Checked by the clean button and handed to DeleteTask as the list to delete; an empty list
     * only produces a toast.
     */
    val selectedItems: ArrayList<Any> = ArrayList()

    /**
     * Built on first use, in onCreate once the group and the saved sort type are known, so the
     * list starts with the group's files sorted and grouped.
     */
    val adapterLazy = lazy {
        @Suppress("UNCHECKED_CAST")
        SpecificItemAdapter(this, sortItems(this.currentItemGroup, this.sortType) as ArrayList<Any?>, this.showType)
    }

    val containerLazy = lazy {
        findViewById<FrameLayout>(R.id.fl_container)
    }

    val emptyLayoutLazy = lazy {
        findViewById<LinearLayout>(R.id.ll_empty)
    }

    val emptyImageLazy = lazy {
        findViewById<ImageView>(R.id.iv_empty)
    }

    val adapter: SpecificItemAdapter
        get() = adapterLazy.value as SpecificItemAdapter

    val recyclerView: RecyclerView
        get() = recyclerViewLazy.value as RecyclerView

    val actionTextView: TextView
        get() = actionTextViewLazy.value as TextView

    /**
     * Handles the clean button, the six sort buttons and the two confirm-dialog buttons, all of
     * which register this activity as their listener.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_text -> {
                // An empty selection never opens the dialog; the toast text depends on showType
                // and is shown with duration 1, Toast.LENGTH_LONG.
                if (selectedItems.isEmpty()) {
                    when (showType) {
                        0 -> {
                            Toast.makeText(this, getString(R.string.string_clean_media_toast), 1)
                                .show()
                        }

                        1 -> {
                            Toast.makeText(this, getString(R.string.string_clean_apk_toast), 1)
                                .show()
                        }

                        2 -> {
                            Toast.makeText(
                                this,
                                getString(R.string.string_clean_download_toast),
                                1
                            )
                                .show()
                        }

                        3 -> {
                            Toast.makeText(
                                this,
                                getString(R.string.string_clean_operation_toast),
                                1
                            ).show()
                        }
                    }
                } else {
                    // The dialog is shown before its window is sized and its content set, so the
                    // window and its attributes exist when they are changed.
                    val builder = AlertDialog.Builder(this)
                    val view =
                        layoutInflater.inflate(R.layout.clean_dialog_clean_confirm, null)
                    view.findViewById<View?>(R.id.dialog_confirm_close).setOnClickListener(this)
                    view.findViewById<View?>(R.id.dialog_confirm_clean).setOnClickListener(this)

                    this.confirmDialog = builder.create()
                    this.confirmDialog?.show()
                    val window = this.confirmDialog?.getWindow()
                    if (window != null) {
                        window.setDimAmount(0.3f)
                    }
                    if (window != null) {
                        // 17 is Gravity.CENTER.
                        window.setGravity(17)
                    }
                    if (window != null) {
                        val attributes = window.getAttributes()
                        if (attributes != null) {
                            val defaultDisplay = window.getWindowManager()?.getDefaultDisplay()
                            if (defaultDisplay != null) {
                                // The dialog takes 80 percent of the display width, so a 1080 px
                                // wide display gives 864 px.
                                attributes.width = (((defaultDisplay.getWidth()) * 0.8)).toInt()
                                window.setAttributes(attributes)
                            }
                        }
                    }
                    this.confirmDialog?.setCanceledOnTouchOutside(true)
                    if (this.confirmDialog != null) {
                        this.confirmDialog?.setContentView(view)
                    }
                }
            }

            R.id.sort_name_desc -> {
                // Each sort button passes a fixed type to sortItems, which also saves it as the
                // new default for this show type, then the sort dialog is closed.
                this.adapter.updateItems(
                    sortItems(
                        this.currentItemGroup,
                        0
                    )
                )
                dismissSortMenu()
            }

            R.id.sort_name_asc -> {
                this.adapter.updateItems(
                    sortItems(
                        this.currentItemGroup,
                        1
                    )
                )
                dismissSortMenu()
            }

            R.id.sort_size_desc -> {
                this.adapter.updateItems(
                    sortItems(
                        this.currentItemGroup,
                        2
                    )
                )
                dismissSortMenu()
            }

            R.id.sort_size_asc -> {
                this.adapter.updateItems(
                    sortItems(
                        this.currentItemGroup,
                        3
                    )
                )
                dismissSortMenu()
            }

            R.id.sort_time_desc -> {
                // The time buttons are crossed relative to their order: "desc" passes 5 and "asc"
                // passes 4, and groupByInitial gets true only for 4.
                this.adapter.updateItems(
                    sortItems(
                        this.currentItemGroup,
                        5
                    )
                )
                dismissSortMenu()
            }

            R.id.sort_time_asc -> {
                this.adapter.updateItems(
                    sortItems(
                        this.currentItemGroup,
                        4
                    )
                )
                dismissSortMenu()
            }

            R.id.dialog_confirm_close -> {
                confirmDialog?.dismiss()
            }

            R.id.dialog_confirm_clean -> {
                // The dialog closes before the delete starts, whether or not a scanner is present.
                confirmDialog?.dismiss()

                when (showType) {
                    0 -> {
                        // Every branch does the same apart from the last DeleteTask argument: 0
                        // and 1 for show types 0 and 1, and 3 and 2 for show types 2 and 3.
                        val instance = SearchHolder.instance
                        val specificScanner = instance.scanner
                        if (specificScanner != null) {
                            // Registered so the scanner can report to this activity while the task
                            // runs on the executor thread; onDestroy clears it again.
                            specificScanner.progressListener = this@SpecificItemActivityTQC
                            TaskExecutors.executor.execute(
                                DeleteTask(
                                    specificScanner,
                                    this.selectedItems,
                                    instance.rootPath,
                                    instance.pathList,
                                    0
                                )
                            )
                        } else {
                            // Without a scanner no task runs and the result screen is shown at
                            // once with no summary and no group.
                            showResult(null, null)
                        }
                    }

                    1 -> {
                        val instance = SearchHolder.instance
                        val specificScanner = instance.scanner
                        if (specificScanner != null) {
                            specificScanner.progressListener = this@SpecificItemActivityTQC
                            TaskExecutors.executor.execute(
                                DeleteTask(
                                    specificScanner,
                                    this.selectedItems,
                                    instance.rootPath,
                                    instance.pathList,
                                    1
                                )
                            )
                        } else {
                            showResult(null, null)
                        }
                    }

                    2 -> {
                        val instance = SearchHolder.instance
                        val specificScanner = instance.scanner
                        if (specificScanner != null) {
                            specificScanner.progressListener = this@SpecificItemActivityTQC
                            TaskExecutors.executor.execute(
                                DeleteTask(
                                    specificScanner,
                                    this.selectedItems,
                                    instance.rootPath,
                                    instance.pathList,
                                    3
                                )
                            )
                        } else {
                            showResult(null, null)
                        }
                    }

                    3 -> {
                        val instance = SearchHolder.instance
                        val specificScanner = instance.scanner
                        if (specificScanner != null) {
                            specificScanner.progressListener = this@SpecificItemActivityTQC
                            TaskExecutors.executor.execute(
                                DeleteTask(
                                    specificScanner,
                                    this.selectedItems,
                                    instance.rootPath,
                                    instance.pathList,
                                    2
                                )
                            )
                        } else {
                            showResult(null, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters: views are bound, the group and title are resolved, the empty case returns
     * early, and the sort type is read before the adapter is first touched.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val view = layoutInflater.inflate(R.layout.clean_activity_specific_item, null, false)
        // Bind every required view; the first one missing is reported by its resource name
        var missingId = R.id.fl_container
        var newBinding: android.support.v4.media.b_2? = null
        // missingId is advanced just before each lookup, so if any lookup returns null it still
        // holds that view's ID for the exception message.
        val frameLayout = ViewFinder.findChildViewById(R.id.fl_container, view) as FrameLayout?
        if (frameLayout != null) {
            missingId = R.id.action_text
            val actionText = ViewFinder.findChildViewById(R.id.action_text, view) as TextView?
            if (actionText != null) {
                missingId = R.id.cl_bottom
                val bottomLayout = ViewFinder.findChildViewById(R.id.cl_bottom, view) as ConstraintLayout?
                if (bottomLayout != null) {
                    missingId = R.id.ll_empty
                    val emptyLayout = ViewFinder.findChildViewById(R.id.ll_empty, view) as LinearLayout?
                    if (emptyLayout != null) {
                        missingId = R.id.iv_empty
                        val emptyImage = ViewFinder.findChildViewById(R.id.iv_empty, view) as ImageView?
                        if (emptyImage != null) {
                            missingId = R.id.rv_item_list
                            val itemList = ViewFinder.findChildViewById(R.id.rv_item_list, view) as RecyclerView?
                            if (itemList != null) {
                                missingId = R.id.toolbar
                                val toolbarView = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                                if (toolbarView != null) {
                                    // The root must be a ConstraintLayout or this cast throws.
                                    newBinding = android.support.v4.media.b_2(
                                        view as ConstraintLayout,
                                        frameLayout,
                                        actionText,
                                        bottomLayout,
                                        emptyLayout,
                                        emptyImage,
                                        itemList,
                                        toolbarView,
                                        10
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails fast with the resource name, for example the name of rv_item_list when only the
        // list is absent from the layout.
        if (newBinding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        this.binding = newBinding
        setContentView(newBinding.getRoot())
        if (intent != null) {
            // show_type picks which scanned group this screen lists
            this.showType = intent.getIntExtra("show_type", -1)
            // Values outside 0..3 leave currentItemGroup null, which the empty check below turns
            // into a hidden list.
            when (this.showType) {
                0 -> {
                    this.currentItemGroup = SearchHolder.instance.scanner?.imageInfo
                }

                1 -> {
                    this.currentItemGroup = SearchHolder.instance.scanner?.videoInfo
                }

                2 -> {
                    this.currentItemGroup = SearchHolder.instance.scanner?.audioInfo
                }

                3 -> {
                    this.currentItemGroup = SearchHolder.instance.scanner?.documentInfo
                }
            }
        }
        // An unknown show type leaves the title empty.
        val theTitle = when (this.showType) {
            0 -> getString(R.string.particulars_item_media)
            1 -> getString(R.string.particulars_item_apk)
            2 -> getString(R.string.particulars_item_download)
            3 -> getString(R.string.particulars_item_operation)
            else -> ""
        }
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Up navigation with a custom back icon; the tap is handled as android.R.id.home in
        // onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            val supportActionBar = getSupportActionBar()
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
            }
            val supportActionBar2 = getSupportActionBar()
            if (supportActionBar2 != null) {
                supportActionBar2.setHomeAsUpIndicator(R.drawable.clean_icon_toolbar_back)
            }
            val supportActionBar3 = getSupportActionBar()
            if (supportActionBar3 != null) {
                supportActionBar3.setTitle(theTitle)
            }
            val toolbar2: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar
            toolbar2.setTitleTextColor(ResourcesCompat.getColor(getResources(), R.color.clean_primary_white, getTheme()))
        }
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.clean_primary_blue))
        this.actionTextView.setOnClickListener(this)
        val allInfo = this.currentItemGroup
        // Returning here skips the sort type lookup and setAdapter, so adapterLazy is never
        // initialized and the sort buttons are the only path that would build it.
        if ((allInfo == null) || ((allInfo.num) == 0) || (this.showType == -1)) {
            recyclerView.setVisibility(View.GONE)
            return
        }
        val theShowType = this.showType
        // The default 0 matches defaultSortType. With show type 2 the key is
        // "specific_sort_type_2", and the stored value feeds adapterLazy on the next line that
        // reads this.adapter.
        this.sortType = getSharedPreferences("clean_security_tqc", 0).getInt("specific_sort_type_$theShowType", 0)
        if (theShowType == 0 || theShowType == 1) {
            // 4 columns
            val gridLayoutManager = GridLayoutManager(this, 4)
            recyclerView.setLayoutManager(gridLayoutManager)
            // A spacing of 4 dp converted with the system density; at density 2.75 it becomes 11
            // px in each direction.
            val f = 4.0f
            recyclerView.addItemDecoration(
                SpaceItemDecoration((Resources.getSystem().
                displayMetrics.density * f).toInt(),
                    (f * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        } else {
            // 1 column
            val linearLayoutManager = LinearLayoutManager(this)
            // 1 is LinearLayoutManager.VERTICAL.
            linearLayoutManager.setOrientation(1)
            recyclerView.setLayoutManager(linearLayoutManager)
        }
        // First read of adapter, which runs sortItems with the sortType loaded above and writes
        // that same value back to preferences.
        recyclerView.setAdapter(this.adapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // SearchHolder keeps the scanner beyond this screen. Clearing the callback stops it from
        // calling into, and holding on to, a destroyed activity.
        SearchHolder.instance.scanner?.progressListener = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_specific_item, menu)
        return true
    }

    /**
     * Returns true for every item, including ones not handled here.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        if (menuItem.getItemId() == R.id.menu_sort) {
            // A new bottom sheet style dialog is built each time the sort item is chosen; its six
            // buttons route back to onClick.
            val builder = AlertDialog.Builder(this)
            val view =
                layoutInflater.inflate(R.layout.clean_dialog_clean_sort_menu, null)
            view.findViewById<View>(R.id.sort_name_desc).setOnClickListener(this)
            view.findViewById<View>(R.id.sort_name_asc).setOnClickListener(this)
            view.findViewById<View>(R.id.sort_size_desc).setOnClickListener(this)
            view.findViewById<View>(R.id.sort_size_asc).setOnClickListener(this)
            view.findViewById<View>(R.id.sort_time_desc).setOnClickListener(this)
            view.findViewById<View>(R.id.sort_time_asc).setOnClickListener(this)

            this.sortMenuDialog = builder.create()
            this.sortMenuDialog?.show()
            val window = this.sortMenuDialog?.getWindow()
            if (window != null) {
                window.setDimAmount(0.3f)
            }
            if (window != null) {
                // 80 is Gravity.BOTTOM.
                window.setGravity(80)
            }
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.clean_bg_rect_sort_menu)
            }
            val attributes2 = if (window != null) {
                window.getAttributes()
            } else {
                null
            }
            if (attributes2 != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the menu spans the full width and
                // is as tall as its content.
                attributes2.width = -1
            }
            if (attributes2 != null) {
                attributes2.height = -2
            }
            if (window != null) {
                window.setAttributes(attributes2)
            }
            this.sortMenuDialog?.setCanceledOnTouchOutside(true)
            if (this.sortMenuDialog != null) {
                this.sortMenuDialog?.setContentView(view)
            }
        }
        return true
    }

    /**
     * Does nothing when no menu was opened or it is already closed; the field keeps the dismissed
     * dialog.
     */
    fun dismissSortMenu() {
        if ((this.sortMenuDialog != null)) {
            val dialog = this.sortMenuDialog
            if (dialog != null) {
                if (dialog.isShowing) {
                    val dialog2 = this.sortMenuDialog
                    if (dialog2 != null) {
                        dialog2.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Persists the chosen type under a key per show type ("specific_sort_type_<showType>"), so
     * each group keeps its own order. Sorting then happens in place on info.items, and info or its
     * items being null gives an empty list.
     */
    fun sortItems(info: SpecificInfo?, type: Int): ArrayList<Any?> {
        // The preference is written before the type is checked, so the value is stored even when
        // the else branch throws.
        this.sortType = type
        val currentShowType = this.showType
        getSharedPreferences("clean_security_tqc", 0).edit().putInt("specific_sort_type_$currentShowType", type).apply()
        val items = info?.pathList ?: return ArrayList()
        val list: ArrayList<Any?> = when (type) {
            // Name order first, then grouping by modified date for show types 2 and 3 or by date
            // label for 0 and 1.
            0 -> {
                Collections.sort(items, FunctionComparator(SortKey.nameDesc, 3))
                if (currentShowType != 0 && currentShowType != 1) {
                    FileGrouper.groupByModifiedDate(this, items)
                } else {
                    FileGrouper.groupByDateLabel(items)
                }
            }

            1 -> {
                Collections.sort(items, FunctionComparator(SortKey.nameAsc, 0))
                val grouped = if (currentShowType != 0 && currentShowType != 1) {
                    FileGrouper.groupByModifiedDate(this, items)
                } else {
                    FileGrouper.groupByDateLabel(items)
                }
                // The whole list returned by the grouper is reversed, not only the items inside
                // each group.
                Collections.reverse(grouped)
                grouped
            }

            2 -> {
                // Sorted largest first, grouped by size, then the grouped list is reversed.
                Collections.sort(items, FunctionComparator(SortKey.sizeDesc, 2))
                val grouped = FileGrouper.groupBySize(items)
                Collections.reverse(grouped)
                grouped
            }

            3 -> {
                Collections.sort(items, FunctionComparator(SortKey.sizeAsc, 1))
                FileGrouper.groupBySize(items)
            }

            // Types 4 and 5 do no sort of their own and hand the unsorted order to groupByInitial,
            // with true only for 4.
            4 -> FileGrouper.groupByInitial(items, true)

            5 -> FileGrouper.groupByInitial(items, false)

            else -> throw IllegalStateException("Unexpected value: $type")
        }
        return list
    }

    /**
     * runOnUiThread runs the ResultRunnable at once when called on the UI thread, as from onClick,
     * and posts it when called from a worker thread.
     */
    public override fun showResult(summary: ScanSummary?, info: SpecificInfo?) {
        runOnUiThread(ResultRunnable(this, info, summary, 24));
    }

    companion object {
        /**
         * Same value as the literal default used when onCreate reads the saved sort type.
         */
        const val defaultSortType: Int = 0
    }
}
