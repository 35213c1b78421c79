package com.zalravex.solution.phone.clean.elviza.activity

import B3.v_2
import L2.B_2
import L2.G_2
import L2.K_2
import L2.N_2
import L2.Y_2
import L2.j0_2
import L2.l_2
import L2.o0_2
import L2.o_2
import L2.t_2
import L2.x_2
import M2.r_2
import Q2.f_2
import R2.j_2
import album.AlbumFile
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import app.elviza.GalleryListSupplier
import app.elviza.MultiClickListener
import app.elviza.VideoPreviewSupplier
import com.google.android.exoplayer2.ui.PlayerView
import com.zalravex.solution.phone.clean.elviza.R
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import contract.PreviewContract
import photo.dialog.ConfirmDialog
import photo.dialog.FileInfoDialogFragment
import photo.dialog.SelectionDialog
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet
import l3.n_2
import preview.PlayerEventListener
import app.elviza.ui.VideoPreviewPresenter
import x3.k_2

/**
 * Full-screen preview of album videos. onCreate builds one player for the whole album, onPause and
 * onResume pass false and true to its o(), and onDestroy tears it down step by step.
 */
class VideoPreviewActivityTQC : BaseActivity(), Toolbar.OnMenuItemClickListener, PreviewContract {
    lateinit var relativeLayout: RelativeLayout
    lateinit var playerView: PlayerView
    /**
     * Cast to a mutable list because onCreate reorders it in place; the same instance is read
     * later through the lazy delegate.
     */
    val albumFiles: MutableList<AlbumFile> by lazy { VideoPreviewSupplier(this, 0).invoke() as MutableList<AlbumFile> }
    val listGalleryEntity: List<GalleryWithFile> by lazy { GalleryListSupplier.INSTANCE_FOURTH.invoke() as List<GalleryWithFile> }
    val galleryEntity: GalleryWithFile by lazy { VideoPreviewSupplier(this, 1).invoke() as GalleryWithFile }
    lateinit var albumFileTQC: AlbumFile
    lateinit var videoPreviewPresenter: VideoPreviewPresenter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_video_preview_2024)
        videoPreviewPresenter = VideoPreviewPresenter(this, this)

        relativeLayout = findViewById(R.id.rl_media_info)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.n()
        toolbar.setNavigationIcon(R.drawable.ic_back_new)
        toolbar.setNavigationOnClickListener(MultiClickListener(this, 3))
        toolbar.setOnMenuItemClickListener(this)

        playerView = findViewById(R.id.player_view)
        val intExtra = intent.getIntExtra("selectedPage", 0)
        // Returning here leaves albumFileTQC unset and no player created; onPause, onResume and
        // onDestroy reach the player only through null checks.
        if (f_2.s(albumFiles)) return
        // The selected file is moved to the front so playback starts with it
        albumFileTQC = albumFiles[intExtra]
        val list = albumFiles
        list.remove(albumFileTQC)
        val list2 = albumFiles
        list2.add(0, albumFileTQC)

        val size = albumFiles.size
        val presenter = videoPreviewPresenter

        val context = presenter.context
        val packageName = context.packageName
        // Stays "?" when the package lookup fails, because the exception is swallowed and the user
        // agent is still built.
        var versionName: String? = "?"
        try {
            val ownPackageName = context.packageName
            versionName = context.packageManager.getPackageInfo(ownPackageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Example: "<packageName>/<versionName> (Linux;Android 11) ExoPlayerLib/2.13.3".
        val userAgent = "$packageName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.13.3"
        val dataSourceFactory = A3.q_2(context, userAgent)
        val extractorsFactory = j_2()
        val trackSelector = k_2(context)
        val renderersFactory = o_2(context)
        val loadControl = l_2()
        // Uses the calling thread's looper and falls back to the main looper when that thread has
        // none.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val analyticsCollector = r_2()
        val bandwidthMeter = A3.o_2.b(context)
        val defaultDataSourceFactory = A3.q_2(context, null)
        l3.m_2(defaultDataSourceFactory)
        val newPlayer = o0_2(context, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, looper)
        presenter.player = newPlayer
        newPlayer.o(true)

        // One progressive source per album file, played as a single playlist
        val mediaSources = albumFiles.map { albumFile ->
            val loadErrorPolicy = z1.k_2(1)
            val uri = Uri.parse(albumFile.path)
            val playbackProperties: N_2?
            val mediaId: String?
            if (uri != null) {
                playbackProperties = N_2(uri, Collections.emptyList(), null, Collections.emptyList(), null)
                mediaId = uri.toString()
            } else {
                mediaId = null
                playbackProperties = null
            }
            // Both values are asserted non-null, so the else branch above throws here rather than
            // yielding a source.
            mediaId!!
            val properties = playbackProperties!!
            val tag = properties.e
            n_2(properties.a, dataSourceFactory, extractorsFactory, loadErrorPolicy, 1048576, tag)
        }

        val currentPlayer = presenter.player
        if (currentPlayer != null) {
            // Every album file is wrapped into a single source, so list order is playback order
            // and the selected file comes first.
            val concatenatingSource = l3.l_2(*mediaSources.toTypedArray())
            currentPlayer.O()
            val sources = Collections.singletonList(concatenatingSource)
            currentPlayer.O()
            val impl = currentPlayer.d
            impl.E()
            impl.currentPosition
            impl.r++
            val holders = impl.j
            if (!holders.isEmpty()) {
                val holderCount = holders.size
                // Removes from the end so each removal leaves lower indices unchanged; holderCount
                // is captured first because it is passed on below.
                for (index in holderCount - 1 downTo 0) {
                    holders.removeAt(index)
                }
                impl.v = impl.v.c(0, holderCount)
            }
            val mediaSourceHolders = ArrayList<Y_2>()
            // sources is a singleton list, so exactly one holder is created, at index 0.
            for (index in 0 until sources.size) {
                val source: l3.a_2 = sources[index]
                val useLazyPreparation = impl.k
                val holder = Y_2(source, useLazyPreparation)
                mediaSourceHolders.add(holder)
                val uid = holder.b
                val timelineSource = holder.a.n
                holders.add(index, x_2(timelineSource, uid))
            }
            impl.v = impl.v.b(0, mediaSourceHolders.size)
            val shuffleOrder = impl.v
            val timeline = j0_2(holders, shuffleOrder)
            val isEmpty = timeline.q()
            val windowCount = timeline.e
            // Throws when the timeline reports it is not empty but has no windows.
            if (!isEmpty && windowCount <= 0) {
                throw K_2()
            }
            val playbackInfo = impl.H(impl.w, timeline, impl.F(timeline, 0, -9223372036854775807L))
            var state = playbackInfo.d
            // A state of 1 is kept; any other state becomes 2 when the timeline has windows and 4
            // otherwise.
            if (state != 1) {
                state = if (!timeline.q() && windowCount > 0) 2 else 4
            }
            val newPlaybackInfo = playbackInfo.f(state)
            val startPositionUs = L2.h_2.a(-9223372036854775807L)
            val currentShuffleOrder = impl.v
            impl.g.h.u(17, B_2(mediaSourceHolders, currentShuffleOrder, 0, startPositionUs)).sendToTarget()
            impl.K(newPlaybackInfo, false, 4, 0, 1, false)
            currentPlayer.j()
        }
        // Listener variant 0 is registered before the view gets the player; variant 1 is
        // registered after.
        presenter.player?.let { it.d.e(PlayerEventListener(presenter, 0)) }
        val view = (presenter.view as VideoPreviewActivityTQC).playerView
        view.setPlayer(presenter.player)
        presenter.player?.o(true)
        presenter.player?.let { it.d.e(PlayerEventListener(presenter, 1)) }
        presenter.player?.t(0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_video_preview, menu)
        val findItem = menu.findItem(R.id.gallery_type)
        val isNullOrEmpty = f_2.s(listGalleryEntity)
        var size = false
        // The gallery_type item is hidden when f_2.s reports the list or when the list has exactly
        // one entry.
        if (!isNullOrEmpty && listGalleryEntity.size != 1) {
            size = true
        }
        findItem.isVisible = size
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        val videoPreviewPresenter = videoPreviewPresenter
        videoPreviewPresenter.player?.M()
        val player = videoPreviewPresenter.player
        if (player != null) {
            player.O()
            // audioTrack is released and cleared only on this branch.
            if (v_2.a < 21) {
                val audioTrack = player.r
                if (audioTrack != null) {
                    audioTrack.release()
                    player.r = null
                }
            }
            player.l.g(false)
            val volumeManager = player.n
            val receiver = volumeManager.e_3
            if (receiver != null) {
                // A failed unregister is logged and the field is still cleared, so teardown
                // continues.
                try {
                    volumeManager.a.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    B3.b_2.d("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                }
                volumeManager.e_3 = null
            }
            player.o.e(false)
            player.p.e(false)
            val audioFocusManager = player.m
            audioFocusManager.c = null
            audioFocusManager.a()
            val impl = player.d
            val builder = StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(impl))).append(" [ExoPlayerLib/2.13.3] [")
                .append(v_2.e_3).append("] [")
            // G_2.b is read under a lock on the G_2 class.
            val registeredModules = synchronized(G_2::class.java) {
                G_2.b
            }
            Log.i("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
            if (!impl.g.x()) {
                val listeners = impl.h
                listeners.b(11, t_2(1))
                listeners.a()
            }
            val listeners = impl.h
            val listenerHolders = listeners.e
            // The set is copy-on-write, so this loop walks a snapshot. Each holder is flagged, and
            // holders with c set get one final call to listeners.d.f before the set is cleared.
            for (holder in listenerHolders as CopyOnWriteArraySet<B3.h_2>) {
                holder.d = true
                if (holder.c) {
                    val listener = holder.a
                    val flags = holder.b
                    listeners.d.f(listener, flags)
                }
            }
            listenerHolders.clear()
            listeners.h = true
            (impl.e.c as Handler).removeCallbacksAndMessages(null)
            val analytics = impl.l
            if (analytics != null) {
                (impl.n as A3.o_2).c.E(analytics)
            }
            // impl.w is replaced twice: first with state 1, then with a copy built from its own b
            // field, whose p is then set from r and q set to 0.
            val stoppedInfo = impl.w.f(1)
            impl.w = stoppedInfo
            val resetInfo = stoppedInfo.a(stoppedInfo.b)
            impl.w = resetInfo
            resetInfo.p = resetInfo.r
            impl.w.q = 0L
            val collector = player.k
            val eventTime = collector.P()
            collector.e.put(1036, eventTime)
            val collectorListeners = collector.f
            val event = M2.a_2(eventTime, 0)
            (collectorListeners.b.c as Handler).obtainMessage(1, 1036, 0, event).sendToTarget()
            player.H()
            val surface = player.s
            // The surface is released only when player.t is set, but the reference is dropped in
            // both cases.
            if (surface != null) {
                if (player.t) {
                    surface.release()
                }
                player.s = null
            }
            player.B = Collections.emptyList()
        }
    }

    /**
     * albumFileTQC is assigned only in onCreate, so every action targets the file that was
     * selected when the screen opened.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.info -> {
                val albumFile = albumFileTQC
                val bottom = relativeLayout.bottom
                val fileInfoDialog = FileInfoDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("albumFile", albumFile)
                // The bottom edge of rl_media_info is passed as topMargin.
                bundle.putInt("topMargin", bottom)
                fileInfoDialog.arguments = bundle
                fileInfoDialog.isCancelable = true
                fileInfoDialog.show(supportFragmentManager, "")
            }
            R.id.gallery_type -> {
                val videoPreviewPresenter = videoPreviewPresenter
                val albumFile = albumFileTQC
                val fileHandler = videoPreviewPresenter.fileHandler
                val previewView = videoPreviewPresenter.view as VideoPreviewActivityTQC
                val value = previewView.galleryEntity
                val galleries = previewView.listGalleryEntity
                fileHandler.changeGallery(videoPreviewPresenter.context, albumFile, value, galleries, videoPreviewPresenter)
            }
            R.id.delete -> {
                val videoPreviewPresenter = videoPreviewPresenter
                val albumFile = albumFileTQC
                val fileHandler = videoPreviewPresenter.fileHandler
                val value = (videoPreviewPresenter.view as VideoPreviewActivityTQC).galleryEntity
                val context = videoPreviewPresenter.context
                val confirmDialog = ConfirmDialog(context, value, fileHandler, albumFile)
                confirmDialog.listener = videoPreviewPresenter
                confirmDialog.show()
            }
            R.id.more -> {
                val videoPreviewPresenter = videoPreviewPresenter
                val albumFile = albumFileTQC
                val fileHandler = videoPreviewPresenter.fileHandler
                val value = (videoPreviewPresenter.view as VideoPreviewActivityTQC).galleryEntity
                val context = videoPreviewPresenter.context
                val selectionDialog = SelectionDialog(context, value, fileHandler, albumFile)
                selectionDialog.listener = videoPreviewPresenter
                selectionDialog.show()
            }
        }
        return true
    }

    @SuppressLint("RestrictedApi")
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Shows the icons of overflow menu items
        if (menu.javaClass.simpleName == "MenuBuilder") {
            try {
                val method = menu.javaClass.getDeclaredMethod("setOptionalIconsVisible", Boolean::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(menu, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onMenuOpened(featureId, menu)
    }

    override fun onPause() {
        // Pairs with onResume, which passes true to the same call.
        super.onPause()
        val videoPreviewPresenter = videoPreviewPresenter
        videoPreviewPresenter.player?.o(false)
    }

    override fun onResume() {
        super.onResume()
        val videoPreviewPresenter = videoPreviewPresenter
        videoPreviewPresenter.player?.o(true)
    }

    companion object
}
