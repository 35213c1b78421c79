package com.applovin.impl.adview;

import android.media.MediaScannerConnection;

import app.data.AlbumFileDaoImpl;
import app.elviza.ui.DialogHelper;
import app.elviza.ui.GalleryResultListener;
import app.elviza.ui.ListCallbackRunnable;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import fileutil.TextFormatter;

import gallery.hide.GalleryChangeListener;
import gallery.hide.GalleryHideRegistry;
import gallery.hide.ScanCompletedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Background task chosen by kind. Kind 7 unhides vault files: each is moved back to the path it
 * had before it was hidden (its folder is made again if it was removed), the media scanner is told
 * so the gallery apps see it again, and its row is deleted. Files whose move fails stay hidden.
 * The gallery drops the unhidden files, its screens are told, and the result listener gets them on
 * the main thread.
 */
public final class E_2 implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public E_2(Object target, Object first, Object second, Object third, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DialogHelper helper = (DialogHelper) this.target;
        List files = (List) this.first;
        GalleryWithFile gallery = (GalleryWithFile) this.second;
        GalleryResultListener listener = (GalleryResultListener) this.third;
        AlbumFileDaoImpl albumDao = (AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao();
        ArrayList restored = new ArrayList();
        ArrayList paths = new ArrayList();
        for (Object item : files) {
            AlbumFileTQC file = (AlbumFileTQC) item;
            if (file == null || file.dataUpdate == null) {
                continue;
            }
            File original = new File(file.dataUpdate);
            if (original.getParent() != null) {
                TextFormatter.ensureDirectory(original.getParent());
            }
            if (TextFormatter.moveFile(file.data, file.dataUpdate)) {
                albumDao.delete(file);
                file.checked = false;
                restored.add(file);
                paths.add(file.dataUpdate);
            }
        }
        if (!paths.isEmpty() && PhoneCleanApplicationTQC.instance2 != null) {
            MediaScannerConnection.scanFile(PhoneCleanApplicationTQC.instance2, (String[]) paths.toArray(new String[0]), null, new ScanCompletedListener());
        }
        // The gallery's list backs the screens' adapters, so it changes on the main thread, right
        // before they are told.
        helper.handler.post(() -> {
            if (gallery != null) {
                gallery.removeList(restored);
                for (Object changeListener : GalleryHideRegistry.providerListeners) {
                    ((GalleryChangeListener) changeListener).onItemChanged(gallery);
                }
            }
            new ListCallbackRunnable(listener, restored, 0).run();
        });
    }
}
