/*
 * Plays an album's videos in one player, starting with the video chosen on entry, and offers info,
 * move-to-gallery, delete and more actions for that video from the toolbar. onCreate reads the
 * selected index from the intent and moves that file to the front of albumFiles. It then builds
 * the player and hands it to the presenter, and the lifecycle methods reach it only through
 * presenter.player. Menu clicks pass albumFileTQC, galleryEntity, listGalleryEntity and the
 * presenter's fileHandler to dialogs or changeGallery, with the presenter as callback. If
 * albumFiles is empty, no player is built and menu clicks act on nothing.
 */
package com.zalravex.solution.phone.clean.elviza.activity

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import app.guide.BaseCleanActivity
import app.stats.BatteryStatsHolder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import app.elviza.GalleryListSupplier
import app.elviza.MultiClickListener
import app.elviza.VideoPreviewSupplier
import com.google.android.exoplayer2.ui.PlayerView
import com.zalravex.solution.phone.clean.R
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import contract.PreviewContract
import photo.dialog.ConfirmDialog
import photo.dialog.FileInfoDialogFragment
import photo.dialog.SelectionDialog
import preview.PlayerEventListener
import app.elviza.ui.VideoPreviewPresenter

/**
 * Full-screen preview of album videos. onCreate builds one player for the whole album, onPause and
 * onResume pause and resume it, and onDestroy releases it.
 */
class VideoPreviewActivityTQC : BaseCleanActivity(), Toolbar.OnMenuItemClickListener, PreviewContract {
    /**
     * Its bottom edge sets the top margin of the file info dialog.
     */
    lateinit var relativeLayout: RelativeLayout
    lateinit var playerView: PlayerView
    /**
     * A copy of the gallery's files, because onCreate reorders it; the gallery keeps its own order.
     */
    val albumFiles: MutableList<AlbumFileTQC> by lazy { (VideoPreviewSupplier(this, 0).invoke() as List<AlbumFileTQC>).toMutableList() }
    /**
     * Its size decides whether the gallery_type item is shown, and the whole list goes to
     * changeGallery.
     */
    val listGalleryEntity: List<GalleryWithFile> by lazy { GalleryListSupplier.INSTANCE_FOURTH.invoke() as List<GalleryWithFile> }
    /**
     * The gallery handed to the change-gallery, delete and more actions.
     */
    val galleryEntity: GalleryWithFile by lazy { VideoPreviewSupplier(this, 1).invoke() as GalleryWithFile }
    /**
     * Set in onCreate only when albumFiles is non-empty, so onMenuItemClick checks isInitialized
     * before using it.
     */
    lateinit var albumFileTQC: AlbumFileTQC
    lateinit var videoPreviewPresenter: VideoPreviewPresenter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_video_preview_2024)
        // Created before the early return below, so onPause, onResume and onDestroy can always
        // reach the presenter.
        videoPreviewPresenter = VideoPreviewPresenter(this, this)

        relativeLayout = findViewById<RelativeLayout>(R.id.rl_media_info)!!
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!

        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(R.drawable.ic_back_new)
        toolbar.setNavigationOnClickListener(MultiClickListener(this, 3))
        toolbar.setOnMenuItemClickListener(this)

        playerView = findViewById<PlayerView>(R.id.player_view)!!
        // Defaults to 0 when the extra is missing.
        val intExtra = intent.getIntExtra("selectedPage", 0)
        // With no files, nothing below runs: no player exists and albumFileTQC stays
        // uninitialized.
        if (albumFiles.isEmpty()) return
        // The selected file is moved to the front so playback starts with it
        albumFileTQC = albumFiles[intExtra.coerceIn(0, albumFiles.size - 1)]
        val list = albumFiles
        // Removing and then inserting at 0 shifts only the earlier files back: [a,b,c,d,e] with
        // index 2 becomes [c,a,b,d,e], so the rest keep album order.
        list.remove(albumFileTQC)
        val list2 = albumFiles
        list2.add(0, albumFileTQC)

        val size = albumFiles.size
        val presenter = videoPreviewPresenter

        val context = presenter.context
        val packageName = context.packageName
        // Stays "?" if the app's own package can't be found; the value goes into the user agent
        // given to the data source factory.
        var versionName: String? = "?"
        try {
            val ownPackageName = context.packageName
            versionName = context.packageManager.getPackageInfo(ownPackageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val userAgent = "$packageName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.13.3"
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        val newPlayer = SimpleExoPlayer.Builder(context).build()
        // From here the presenter holds the player, and every later call reaches it through
        // presenter.player.
        presenter.player = newPlayer
        newPlayer.setPlayWhenReady(true)

        // One progressive source per album file, played as a single playlist
        val mediaSources = albumFiles.map { albumFile ->
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(albumFile.data)))
        }
        // The files play back to back in albumFiles order, beginning with the selected one.
        newPlayer.setMediaSource(ConcatenatingMediaSource(*mediaSources.toTypedArray()))
        newPlayer.prepare()
        newPlayer.addListener(PlayerEventListener(presenter, 0))
        // The cast assumes the presenter's view is this activity, as passed to its constructor
        // above.
        val view = (presenter.view as VideoPreviewActivityTQC).playerView
        view.setPlayer(presenter.player)
        presenter.player?.setPlayWhenReady(true)
        newPlayer.addListener(PlayerEventListener(presenter, 1))
        // With repeat off, playback stops after the last file instead of looping back to the
        // first.
        presenter.player?.setRepeatMode(Player.REPEAT_MODE_OFF)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_video_preview, menu)
        val findItem = menu.findItem(R.id.gallery_type)
        val isNullOrEmpty = listGalleryEntity.isEmpty()
        var size = false
        // The item is shown only with two or more galleries: 0 or 1 hides it, 2 shows it.
        if (!isNullOrEmpty && listGalleryEntity.size != 1) {
            size = true
        }
        findItem.isVisible = size
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        val videoPreviewPresenter = videoPreviewPresenter
        // The safe calls cover the case where no player was built; clearing the field afterwards
        // drops the presenter's reference to the released player.
        videoPreviewPresenter.player?.stop()
        videoPreviewPresenter.player?.release()
        videoPreviewPresenter.player = null
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Every path returns true, so a click counts as handled even when albumFileTQC is unset or
        // no branch matches.
        if (!::albumFileTQC.isInitialized) return true
        when (menuItem.itemId) {
            R.id.info -> {
                val albumFile = albumFileTQC
                // The info panel's bottom edge in pixels becomes the dialog's topMargin argument.
                val bottom = relativeLayout.bottom
                val fileInfoDialog = FileInfoDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("albumFile", albumFile)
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
                // changeGallery gets the current file, its gallery and every gallery, with the
                // presenter as the last argument.
                fileHandler.changeGallery(videoPreviewPresenter.context, albumFile, value, galleries, videoPreviewPresenter)
            }
            R.id.delete -> {
                val videoPreviewPresenter = videoPreviewPresenter
                val albumFile = albumFileTQC
                val fileHandler = videoPreviewPresenter.fileHandler
                val value = (videoPreviewPresenter.view as VideoPreviewActivityTQC).galleryEntity
                val context = videoPreviewPresenter.context
                val confirmDialog = ConfirmDialog(context, value, fileHandler, albumFile)
                // The presenter receives the result of the delete confirmation.
                confirmDialog.callback = videoPreviewPresenter
                confirmDialog.show()
            }
            R.id.more -> {
                val videoPreviewPresenter = videoPreviewPresenter
                val albumFile = albumFileTQC
                val fileHandler = videoPreviewPresenter.fileHandler
                val value = (videoPreviewPresenter.view as VideoPreviewActivityTQC).galleryEntity
                val context = videoPreviewPresenter.context
                val selectionDialog = SelectionDialog(context, value, fileHandler, albumFile)
                // As with delete, the presenter listens for the dialog's result.
                selectionDialog.listener = videoPreviewPresenter
                selectionDialog.show()
            }
        }
        return true
    }

    /**
     * The toolbar is the support action bar, so its menu items arrive here rather than at the
     * toolbar's own listener; they go to the same handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onMenuItemClick(item) || super.onOptionsItemSelected(item)
    }

    @SuppressLint("RestrictedApi")
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Shows the icons of overflow menu items
        if (menu.javaClass.simpleName == "MenuBuilder") {
            try {
                // setOptionalIconsVisible is reached by reflection; any failure is only printed,
                // and the menu still opens.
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
        super.onPause()
        val videoPreviewPresenter = videoPreviewPresenter
        // Only play-when-ready is cleared, so position and buffered data are kept; the safe call
        // covers a missing player.
        videoPreviewPresenter.player?.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        val videoPreviewPresenter = videoPreviewPresenter
        // Playback continues from where it paused; this also runs right after onCreate, repeating
        // the play-when-ready set there.
        videoPreviewPresenter.player?.setPlayWhenReady(true)
    }

    companion object : BatteryStatsHolder(27, 0)
}
