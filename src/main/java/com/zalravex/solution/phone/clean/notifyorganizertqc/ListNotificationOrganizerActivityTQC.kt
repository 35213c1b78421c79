/*
 * Shows the notifications kept in NLServiceTQC.notificationList and clears the selected ones with
 * a shrink-and-burst animation. onCreate checks each required view, builds the binding and sets
 * the toolbar, then hands off to initViews, which wires the adapter, registers the receiver,
 * preselects every item and calls refreshList. Selection lives in each item's isSelected flag on
 * that shared list, which this activity reads and mutates directly. The menu and updateSelectAll
 * change those flags in bulk. onClick animates the visible selected rows, removes every selected
 * item and then posts a delayed handler.
 */
package com.zalravex.solution.phone.clean.notifyorganizertqc

import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppListBinding
import app.binding.RippleEndListener
import channel.OreoSupport
import remote.ActivityLauncher
import app.guide.BaseCleanActivity
import app.guide.NotificationClickHandler
import model.NotificationItem
import app.sound.SoundHelper
import app.ui.adapter.NotificationAdapter
import app.ui.adapter.OrganizerView
import app.ui.anim.RippleUpdateListener
import app.ui.circles.CircleRippleAnimator
import app.ui.circles.CircleRippleView
import compat.ChannelSupport
import app.ui2.MultiplexBroadcastReceiver
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.notifyorganizertqc.service.NLServiceTQC
import com.zalravex.solution.phone.clean.notifyorganizertqc.utils.SharedPrefTQC

class ListNotificationOrganizerActivityTQC : BaseCleanActivity(), OrganizerView, View.OnClickListener {

    /**
     * Records which of the select-all or deselect-all menu actions ran last; updateSelectAll reads
     * it to set the flags, the menu items and the Clear button.
     */
    private var selectAll: Boolean = false
    /**
     * Set in initViews and unregistered in onDestroy.
     */
    private lateinit var notificationReceiver: MultiplexBroadcastReceiver
    private lateinit var binding: AppListBinding
    /**
     * These lazy lookups resolve against the content view, so they must not be read before
     * setContentView in onCreate; requireViewById throws if the id is absent.
     */
    private val recyclerView by lazy { requireViewById<RecyclerView>(R.id.recycler_view) }
    private val countText by lazy { requireViewById<TextView>(R.id.count_text) }
    private val toolbar by lazy { requireViewById<Toolbar>(R.id.toolbar) }
    private var menu: Menu? = null
    private val organizerAdapter by lazy { NotificationAdapter() }
    /**
     * The first read creates the overlay and adds it to the window's decor view, so it sits above
     * the whole layout; that first read happens only when a Clear tap finds a visible selected
     * row.
     */
    private val overlayView by lazy {
        CircleRippleView(this).also { (window.decorView as ViewGroup).addView(it) }
    }
    private val clearButton by lazy { requireViewById<TextView>(R.id.clear_button) }
    private val noContentText by lazy { requireViewById<LinearLayout>(R.id.empty_layout) }
    /**
     * Reset at each Clear tap and counts the items that tap removed; a non-zero count plays the
     * sound and makes Clear unclickable.
     */
    var removedCount = 0
    private val playSoundHelper by lazy { SoundHelper(this) }


    /**
     * Called from onCreate after setContentView, with the inflated root as view.
     */
    fun initViews(view: View) {
        view.requireViewById<View>(R.id.clear_button).setOnClickListener(this)
        getNotificationAdapter().organizerView = this
        val iLayoutManager = LinearLayoutManager(this)
        iLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = iLayoutManager
        recyclerView.adapter = getNotificationAdapter()
        notificationReceiver = MultiplexBroadcastReceiver(
            this, 16
        )
        val filter = IntentFilter()
        filter.addAction("NOTIFICATION_LISTENER")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver; it
        // receives only the NOTIFICATION_LISTENER action.
        registerReceiver(notificationReceiver, filter, RECEIVER_NOT_EXPORTED)
        // Every notification starts selected when the screen opens, so refreshList enables
        // Clear for any non-empty list.
        for (notification in NLServiceTQC.notificationList) {
            notification.isSelected = true
        }
        refreshList()

        // The flag stays false until showOrganizerNotification stores true, so this block runs on
        // the first opening only, unless the preferences are cleared.
        if (!SharedPrefTQC.companion.getInstance().prefs.getBoolean("KEY_SHOW_NOTIFY_FIRST", false)) {
            showOrganizerNotification(getString(2131952241), true)
            // Posts NotificationClickHandler on the main looper 200 ms after the notification is
            // shown.
            Handler(Looper.getMainLooper()).postDelayed(NotificationClickHandler(this, 1), 200)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    fun getNotificationAdapter(): NotificationAdapter {
        return organizerAdapter
    }

    /**
     * Shows the list size and enables Clear only when at least one item is selected; an empty list
     * hides the count and shows the empty layout. For example, three items with none selected show
     * a count of 3 and leave Clear disabled.
     */
    fun refreshList() {
        val notificationList = NLServiceTQC.notificationList
        if (notificationList.isNotEmpty()) {
            noContentText.visibility = View.GONE
            countText.visibility = View.VISIBLE
            countText.text = "${notificationList.size} ${getString(2131952243)}"
            // The scan stops at the first selected item, since one is enough to enable Clear.
            val iterator = notificationList.iterator()
            var selected = false
            while (iterator.hasNext()) {
                val next: NotificationItem = iterator.next()
                if (next.isSelected) {
                    selected = true
                    break
                }
            }
            clearButton.isEnabled = selected
        } else {
            countText.visibility = View.GONE
            clearButton.isEnabled = false
            noContentText.visibility = View.VISIBLE
        }
    }

    /**
     * The work runs in two passes, and their order matters. The first pass animates selected rows
     * by position i. That position has to be looked up before any removal shifts later items down.
     * Rows the layout manager has not laid out return null from findViewByPosition. Those rows get
     * no animation but are still removed in the second pass.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.clear_button) {
            removedCount = 0
            for (i in 0 until NLServiceTQC.notificationList.size) {
                if (NLServiceTQC.notificationList[i].isSelected && recyclerView.layoutManager != null) {
                    val layoutManager = recyclerView.layoutManager
                    val itemView: View? = layoutManager?.findViewByPosition(i)
                    if (itemView != null) {
                        // Shake the row, shrink it away and burst its snapshot over the overlay
                        val rect = Rect()
                        // getGlobalVisibleRect gives screen coordinates, so the overlay's screen
                        // origin is subtracted to get overlay-local ones. For example, a row at
                        // (0,400)-(1080,560) with the overlay at (0,63) becomes
                        // (0,337)-(1080,497). The negative inset then grows that rect by the
                        // overlay's centerOffset on each side.
                        itemView.getGlobalVisibleRect(rect)
                        val pos = IntArray(2)
                        overlayView.getLocationOnScreen(pos)
                        rect.offset(-pos[0], -pos[1])
                        val offsetBy = overlayView.centerOffset
                        rect.inset(-offsetBy[0], -offsetBy[1])
                        // The 150 ms animator drives RippleUpdateListener on the row. The row then
                        // scales and fades to zero over 150 ms after a 100 ms delay, so it is gone
                        // by 250 ms.
                        val ofFloat = ValueAnimator.ofFloat(0f, 1f).setDuration(150L)
                        ofFloat.addUpdateListener(RippleUpdateListener(itemView))
                        ofFloat.start()
                        itemView.animate().setDuration(150L).setStartDelay(100).scaleX(0.0f).scaleY(0.0f)
                            .alpha(0.0f).start()

                        // The snapshot reuses the bitmap of an ImageView row that holds a
                        // BitmapDrawable. Any other row is drawn into a new ARGB_8888 bitmap of
                        // its own size.
                        val bitmap: Bitmap?
                        val drawable = if (itemView is ImageView) itemView.drawable else null
                        if (drawable is BitmapDrawable) {
                            bitmap = drawable.bitmap
                        } else {
                            itemView.clearFocus()
                            bitmap = ActivityLauncher.createBitmap(
                                itemView.width, itemView.height, Bitmap.Config.ARGB_8888, 1
                            )
                            if (bitmap != null) {
                                val canvas = CircleRippleView.scratchCanvas
                                // The scratch canvas is a single shared object on
                                // CircleRippleView, so drawing into it is synchronized.
                                // setBitmap(null) detaches the bitmap afterwards so the canvas
                                // does not keep holding it.
                                synchronized(canvas) {
                                    canvas.setBitmap(bitmap)
                                    itemView.draw(canvas)
                                    canvas.setBitmap(null)
                                }
                            }
                        }
                        val interpolator: AccelerateInterpolator = CircleRippleAnimator.interpolator
                        // Without a bitmap the row still shrinks but no burst is drawn.
                        if (bitmap != null) {
                            val circleRippleAnimator = CircleRippleAnimator(
                                overlayView,
                                bitmap,
                                rect
                            )

                            circleRippleAnimator.addListener(
                                RippleEndListener(
                                    overlayView,
                                    17
                                )
                            )
                            // The burst waits the same 100 ms as the row shrink and runs 1024 ms,
                            // so it ends at 1124 ms, before the handler posted below fires at 1300
                            // ms. The overlay keeps it in its circles list.
                            circleRippleAnimator.setStartDelay(100L)
                            circleRippleAnimator.setDuration(1024L)
                            overlayView.circles.add(circleRippleAnimator)
                            circleRippleAnimator.start()
                        }
                    }
                }
            }
            // i2 is stepped back after each removeAt so the item that shifts into that index is
            // checked too. For example, [A selected, B selected, C] removes A at 0, then B, now at
            // 0, and keeps C, leaving removedCount at 2.
            var i2 = 0
            while (i2 < NLServiceTQC.notificationList.size) {
                if (NLServiceTQC.notificationList[i2].isSelected) {
                    NLServiceTQC.notificationList.removeAt(i2)
                    removedCount++
                    i2--
                }
                i2++
            }
            if (removedCount > 0) {
                // SoundPool.play takes left and right volume 0.5, priority 1, no loop and normal
                // rate; when pool is null no sound plays.
                playSoundHelper.pool?.let { soundPool ->
                    soundPool.play(
                        playSoundHelper.soundId,
                        0.5f,
                        0.5f,
                        1,
                        0,
                        1.0f
                    )
                }
                // After any removal Clear stays unclickable; nothing in this method makes it
                // clickable again.
                clearButton.isClickable = false
            }
            // The no-argument Handler binds to the calling thread's looper, which is the main
            // thread inside onClick. NotificationClickHandler(this, 0) runs 1300 ms later, after
            // the animations. It is posted even when nothing was removed.
            Handler().postDelayed(
                NotificationClickHandler(this, 0), 1300
            )
        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            // A failure to set the status bar color is only logged, and setup continues.
            window.statusBarColor = ContextCompat.getColor(this, 2131099777)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The views are checked in a fixed order, and the binding is built only when all are
        // present. The first missing view ends the chain and is reported by the exception below.
        val rootView = layoutInflater.inflate(2131558451, null, false)
        val i: Int
        val clearButton = rootView.findViewById<TextView>(R.id.clear_button)
        if (clearButton != null) {
            val mainLayout = rootView.findViewById<ConstraintLayout>(R.id.main_layout)
            if (mainLayout != null) {
                val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
                    if (toolbar != null) {
                        val countText = rootView.findViewById<TextView>(R.id.count_text)
                        if (countText != null) {
                            val noContentText = rootView.findViewById<LinearLayout>(R.id.empty_layout)
                            if (noContentText != null) {
                                this.binding = AppListBinding(
                                    rootView as ConstraintLayout,
                                    clearButton,
                                    mainLayout,
                                    recyclerView,
                                    toolbar,
                                    countText,
                                    noContentText
                                )
                                setContentView(binding.root)

                                // The navigation click below routes to onBackPressed, which only
                                // finishes the activity.
                                setSupportActionBar(binding.toolbar as Toolbar)
                                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                                supportActionBar?.setHomeAsUpIndicator(2131231244)
                                supportActionBar?.title = getString(2131952242)

                                this.toolbar.setNavigationOnClickListener { onBackPressed() }
                                this.toolbar.overflowIcon = AppCompatResources.getDrawable(this, 2131231313)
                                // Runs last because initViews and refreshList use the lazy
                                // lookups, which need the content view set above.
                                initViews(binding.root)
                                return
                            }
                            i = R.id.empty_layout
                        } else {
                            i = R.id.count_text
                        }
                    } else {
                        i = R.id.toolbar
                    }
                } else {
                    i = R.id.recycler_view
                }
            } else {
                i = R.id.main_layout
            }
        } else {
            i = R.id.clear_button
        }
        // Reached only when a required view is missing; i holds the id of the first one missing in
        // check order.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(i)}")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(2131689481, menu)
        // Stored for updateSelectAll. Until the menu is created, its null-safe calls skip the menu
        // items but still update the flags and the button.
        this.menu = menu
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // This assumes initViews ran, since the receiver is lateinit.
        unregisterReceiver(notificationReceiver)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_ignore_list -> {
                startActivity(Intent(this, IgnoreListNotifyActivityTQC::class.java))
                return true
            }

            R.id.action_select_all_noti -> {
                selectAll = true
                updateSelectAll()
                return true
            }

            R.id.action_deselect_all_noti -> {
                selectAll = false
                updateSelectAll()
                return true
            }

            else -> return super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * On API 26 and above a channel is created before the notification is posted. The fixed id 102
     * makes each call replace the previous notification. With showStatus true, the arrow and agree
     * views are hidden and the notification can be swiped away. With showStatus false, they are
     * shown, the notification is ongoing and applyRemoteStyle styles the views.
     */
    fun showOrganizerNotification(title: String, showStatus: Boolean) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelSupport.prepare()
            val notificationChannel = OreoSupport.createChannel(
                title
            )
            OreoSupport.setupChannel(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val customRemoteViews = RemoteViews(packageName, 2131558701)
        customRemoteViews.setTextViewText(R.id.stt_toolbarText, title)
        if (showStatus) {
            customRemoteViews.setViewVisibility(R.id.image_header_arrow, View.GONE)
            customRemoteViews.setViewVisibility(R.id.stt_button_agree, View.GONE)
            customRemoteViews.setTextViewText(R.id.clear_button, getString(2131952069))
        } else {
            customRemoteViews.setViewVisibility(R.id.image_header_arrow, View.VISIBLE)
            customRemoteViews.setViewVisibility(R.id.stt_button_agree, View.VISIBLE)
            customRemoteViews.setTextViewText(R.id.clear_button, getString(2131951830))
            ActivityLauncher.applyRemoteStyle(customRemoteViews)
        }

        val builder = NotificationCompat.Builder(
            this,
            "KEY_NOTIFY_ORGANIZER_CHANEL"
        )
        builder.setSmallIcon(2131231321)
        val intent = Intent(this, ListNotificationOrganizerActivityTQC::class.java)
        // NEW_TASK with CLEAR_TASK reopens this activity in a fresh task. FLAG_IMMUTABLE states
        // the PendingIntent's mutability, which API 31 and above require.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        builder.setContentIntent(PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ))
        val tickerText = getString(2131951727)
        builder.setTicker(tickerText)
        builder.setAutoCancel(false)
        builder.setOnlyAlertOnce(true)
        // A priority of 1 is NotificationCompat.PRIORITY_HIGH. It affects devices below API 26; on
        // API 26 and above the channel's importance decides.
        builder.setPriority(1)
        builder.setOngoing(!showStatus)
        builder.setWhen(System.currentTimeMillis())
        builder.setCustomContentView(customRemoteViews)
        val notification = builder.build()
        notificationManager.notify(
            102, notification
        )
        // Stores the flag initViews checks, so the first-run notification is not posted again from
        // there.
        SharedPrefTQC.companion.getInstance().prefs.edit().putBoolean("KEY_SHOW_NOTIFY_FIRST", true).apply()
    }

    /**
     * Only the opposite action stays visible in the menu, and every item's isSelected is set to
     * match selectAll. Clear is enabled only for select-all when the adapter's mData is non-empty.
     * notifyDataSetChanged then rebinds every row to show the new flags.
     */
    fun updateSelectAll() {
        if (selectAll) {
            menu?.findItem(R.id.action_select_all_noti)?.isVisible = false
            menu?.findItem(R.id.action_deselect_all_noti)?.isVisible = true
            for (notification in NLServiceTQC.notificationList) {
                notification.isSelected = true
            }
        } else {
            menu?.findItem(R.id.action_select_all_noti)?.isVisible = true
            menu?.findItem(R.id.action_deselect_all_noti)?.isVisible = false
            for (notification in NLServiceTQC.notificationList) {
                notification.isSelected = false
            }
        }
        val button: TextView = clearButton
        button.isEnabled = selectAll && getNotificationAdapter().mData.size > 0
        getNotificationAdapter().notifyDataSetChanged()
    }

    companion object {
        /** Kept for the click dispatcher, which reads it before it handles the organizer's taps. */
        const val defaultValue = 0
    }
}
