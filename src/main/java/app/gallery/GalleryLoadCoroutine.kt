/*
 * Runs the application's startup loading as a suspend function. It reads all galleries with their
 * files, makes sure a default gallery exists, sorts each gallery's files and publishes the list to
 * GalleryHideRegistry. It then starts background storage scans on Android versions below 11, scans
 * installed app sizes, and registers a receiver for package install and removal broadcasts.
 */
package app.gallery

import android.content.IntentFilter
import android.os.Build
import app.permission.AppSizeScanner
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import app.data.GalleryDaoImpl
import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC
import gallery.hide.GalleryHideRegistry
import kotlinx.coroutines.CoroutineScope
import app.ui2.MultiplexBroadcastReceiver
import search.FileScanner
import scan.FileScannerHolder
import scan.ScanExecutors
import sorting.MultiComparator
import app.dispatch2.TaskDispatcher
import java.util.Collections

class GalleryLoadCoroutine(val app: PhoneCleanApplicationTQC) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Load all galleries inside one database transaction
        val galleryEntityDao = app.getDatabase().getGalleryEntityDao() as GalleryDaoImpl
        val db = galleryEntityDao.database
        // endTransaction in finally closes the transaction even when the query throws. Only a
        // completed query marks it successful, and any exception still propagates.
        db.beginTransaction()
        val loaded: ArrayList<GalleryWithFile>
        try {
            loaded = galleryEntityDao.getAllWithFiles() as ArrayList<GalleryWithFile>
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        val galleries = loaded.toMutableList()

        // Create the default gallery when none exists yet
        if (galleries.isEmpty()) {
            val entity = GalleryEntityTQC()
            entity.name = "My Gallery"
            entity.createTime = System.currentTimeMillis()
            entity.coverBgId = 2131231376
            // The default gallery is added to the list before insertion and gets its database id
            // from insertAndReturnId afterward.
            val defaultGallery = GalleryWithFile(entity)
            galleries.add(defaultGallery)
            defaultGallery.galleryEntityTQC.id = galleryEntityDao.insertAndReturnId(entity)
        }

        val comparator = MultiComparator(20)
        for (gallery in galleries) {
            val albumFiles = gallery.albumFileTQCS
            if (albumFiles.isNotEmpty()) {
                // One comparator instance sorts every gallery's file list in place.
                Collections.sort(albumFiles, comparator)
            }
        }
        // Replaces the vault list, so running this again does not list every gallery twice.
        GalleryHideRegistry.galleryFiles.clear()
        GalleryHideRegistry.galleryFiles.addAll(galleries)

        // Before Android 11, scan every storage path in the background
        if (Build.VERSION.SDK_INT < 30) {
            val scanner = FileScannerHolder.instance
            // Results are reset to an empty list before any scan task is submitted, so the
            // executor's tasks start from empty.
            scanner.results = ArrayList()
            if (FileScanner.storagePaths().isNotEmpty()) {
                for (path in FileScanner.storagePaths()) {
                    ScanExecutors.executor.execute(TaskDispatcher(scanner, 17, path))
                }
            }
        }

        AppSizeScanner.scanApps(app)
        val filter = IntentFilter("android.intent.action.PACKAGE_ADDED")
        filter.addAction("android.intent.action.PACKAGE_REMOVED")
        // Package added and removed broadcasts carry a package: data URI, so without this scheme
        // the filter would match none of them.
        filter.addDataScheme("package")
        app.registerReceiver(MultiplexBroadcastReceiver(app, 11), filter)
    }
}
