/*
 * A Runnable that captures a kind and up to five objects and, when run, performs the task for that
 * kind. Kinds 0 and 1 pass their captured objects to static methods. Kind 2 moves files into a
 * hide directory. Every other kind moves files from one gallery to another. Both gallery tasks
 * follow the same order: move each file on disk, update the AlbumFileTQC fields, update the
 * in-memory gallery lists, insert into the album DAO, and notify every listener in
 * GalleryHideRegistry.providerListeners. Only the moving task then posts its result through the
 * helper's handler.
 */
package com.applovin.impl.a.a;

import kotlin.Lazy;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.data.AlbumFileDaoImpl;
import app.elviza.GalleryItemCallback;
import app.elviza.ui.DialogHelper;
import app.elviza.ui.GalleryResultListener;
import app.elviza.ui.ListCallbackRunnable;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.b.c_2;
import com.applovin.impl.mediation.g_2;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryChangeListener;
import gallery.hide.GalleryHideRegistry;
import gallery.hide.HiddenDirPaths;


import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import fileutil.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

// Runnable that runs the task selected by kind with up to five captured arguments.
public final class d_2 implements Runnable {
    /**
     * Selects the task. Values 0, 1 and 2 have their own cases, and every other value runs the
     * gallery move.
     */
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind. For kind 2, first is the target directory path, second the file
     * list and third the gallery, and fourth is not read. For the move, first and third are the
     * source and target galleries and fourth the result listener.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments come in field order with kind last. Unused slots may be null, but kind 2 and the
     * move branch reject null in the slots they check.
     */
    public d_2(Object target, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        Lazy adRequestPair;
        CopyOnWriteArrayList copyOnWriteArrayList;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 cast each slot to the parameter type of the called method, so a
                // wrongly typed slot fails with ClassCastException when run.
                a_2.f((a_2) this.target, (FrameLayout) this.first, (View) this.second, (ViewTreeObserver) this.third, (ViewTreeObserver.OnGlobalLayoutListener) this.fourth);
                return;
            case 1:
                MediationServiceImpl.b((MediationServiceImpl) this.target, (c_2) this.first, (g_2) this.second, (Activity) this.third, (com.applovin.impl.mediation.ads.a_2.a_3) this.fourth);
                return;
            case 2:
                DialogHelper dialogHelper = (DialogHelper) this.target;
                String str = (String) this.first;
                List list = (List) this.second;
                GalleryWithFile galleryWithFile = (GalleryWithFile) this.third;
                // These checks throw on null helper, path, list or gallery before any file is
                // touched.
                Intrinsics.checkNotNullParameter(dialogHelper, "this$0");
                Intrinsics.checkNotNullParameter(str, "$str");
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(galleryWithFile, "$galleryEntityTQC");
                File directory;
                // Create the hide directory when it is missing or not a directory.
                if (TextUtils.isEmpty(str) || !(directory = new File(str)).exists() || !directory.isDirectory()) {
                    TextFormatter.ensureDirectory(str);
                }
                ArrayList hiddenFiles = new ArrayList();
                Iterator fileIterator = list.iterator();
                while (fileIterator.hasNext()) {
                    AlbumFileTQC albumFile = (AlbumFileTQC) fileIterator.next();
                    // A file with no display name gets the current time in milliseconds as its
                    // name, so the target path always ends in a file name. Two unnamed files in
                    // the same millisecond get the same name.
                    if (TextUtils.isEmpty(albumFile.displayName)) {
                        albumFile.displayName = String.valueOf(System.currentTimeMillis());
                    }
                    albumFile.folder = galleryWithFile.getGalleryEntityTQC().name;
                    // The path is plain concatenation: directory "/h/" with name "a.jpg" gives
                    // "/h/a.jpg". The directory string must therefore end with a separator.
                    String targetPath = str + albumFile.displayName;
                    // Only files that moved are updated and recorded. dataUpdate keeps the old
                    // path. A failed move leaves the file untouched and omits it from the gallery,
                    // the database and the listeners.
                    if (TextFormatter.moveFile(albumFile.data, targetPath)) {
                        albumFile.dataUpdate = albumFile.data;
                        albumFile.data = targetPath;
                        albumFile.isBin = false;
                        albumFile.date = System.currentTimeMillis();
                        // Inserting at index 0 reverses the order: input a, b, c is recorded as c,
                        // b, a.
                        hiddenFiles.add(0, albumFile);
                    }
                }
                adRequestPair = GalleryHideRegistry.galleryDaoLazy;
                // The in-memory gallery is updated before the database insert, and listeners run
                // last, so they see both changes.
                galleryWithFile.addAll(hiddenFiles);
                AlbumFileDaoImpl albumDao = (AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao();
                albumDao.insertAll(hiddenFiles);
                copyOnWriteArrayList = GalleryHideRegistry.providerListeners;
                // The list's iterator works on a snapshot, so listeners added or removed during
                // notification do not affect this loop. Each listener must be a
                // GalleryItemCallback, or the cast throws.
                Iterator listenerIterator = copyOnWriteArrayList.iterator();
                while (listenerIterator.hasNext()) {
                    ((GalleryItemCallback) ((GalleryChangeListener) listenerIterator.next())).onItemChanged(galleryWithFile);
                }
                return;
            default:
                DialogHelper moveHelper = (DialogHelper) this.target;
                GalleryWithFile sourceGallery = (GalleryWithFile) this.first;
                List movedList = (List) this.second;
                GalleryWithFile targetGallery = (GalleryWithFile) this.third;
                GalleryResultListener galleryResultListener = (GalleryResultListener) this.fourth;
                Intrinsics.checkNotNullParameter(moveHelper, "this$0");
                Intrinsics.checkNotNullParameter(sourceGallery, "$galleryEntityTQC");
                Intrinsics.checkNotNullParameter(movedList, "$list");
                Intrinsics.checkNotNullParameter(targetGallery, "$galleryEntityTQC2");
                // The target directory is derived from the target gallery. Display names are not
                // defaulted here as in kind 2.
                String hideDirPath = HiddenDirPaths.getHideDirPath(targetGallery);
                ArrayList movedFiles = new ArrayList();
                Iterator moveIterator = movedList.iterator();
                while (moveIterator.hasNext()) {
                    AlbumFileTQC movedFile = (AlbumFileTQC) moveIterator.next();
                    movedFile.folder = targetGallery.getGalleryEntityTQC().name;
                    movedFile.isBin = false;
                    String movedPath = hideDirPath + movedFile.displayName;
                    // Every file is recorded even when the move fails: folder and isBin change
                    // regardless, but data keeps its old path in that case.
                    if (TextFormatter.moveFile(movedFile.data, movedPath)) {
                        movedFile.data = movedPath;
                    }
                    movedFiles.add(movedFile);
                }
                adRequestPair = GalleryHideRegistry.galleryDaoLazy;
                // Files are removed from the source before being added to the target, then each
                // listener hears about the source first and the target second.
                sourceGallery.removeList(movedFiles);
                targetGallery.addAll(movedFiles);
                AlbumFileDaoImpl movedAlbumDao = (AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao();
                movedAlbumDao.insertAll(movedFiles);
                copyOnWriteArrayList = GalleryHideRegistry.providerListeners;
                Iterator moveListenerIterator = copyOnWriteArrayList.iterator();
                while (moveListenerIterator.hasNext()) {
                    GalleryItemCallback galleryItemCallback = (GalleryItemCallback) ((GalleryChangeListener) moveListenerIterator.next());
                    galleryItemCallback.onItemChanged(sourceGallery);
                    galleryItemCallback.onItemChanged(targetGallery);
                }
                // The moved list reaches the result listener through the helper's handler rather
                // than being delivered on the thread running this task.
                moveHelper.handler.post(new ListCallbackRunnable(galleryResultListener, movedFiles, 0));
                return;
        }
    }
}
