package applock.apps;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.intruder.IndexedCallback;
import app.intruder.IntruderRefreshCoroutine;
import app.intruder.IntruderRefreshTaskA;
import app.intruder.IntruderRefreshTaskD;
import app.intruder.IntruderUpdateCoroutine;

import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderActivityTQC;
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderPreviewActivityTQC;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * In-memory list of intruder photo files, newest first, plus the open screens to notify when it
 * changes.
 */
public abstract class IntruderPhotoStore {
    public static final ArrayList photoFiles;
    public static final ArrayList observers;
    public static final ReentrantLock photoLock;
    public static boolean pending;

    static {
        photoFiles = new ArrayList();
        observers = new ArrayList();
        photoLock = new ReentrantLock();
    }


    public static File createIntruderPhotoFile(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The directory is created when missing (the app's start creates it too).
        File pathname = new File(context.getCacheDir().getAbsolutePath() + "/.intruder");
        pathname.mkdirs();
        // Named by System.currentTimeMillis(), so two calls in the same millisecond yield the same
        // path.
        File file = new File(pathname, String.valueOf(System.currentTimeMillis()));
        final File finalFile = file;
        Iterator iterator = photoFiles.iterator();
        Object existing;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                File file2 = (File) element;
                if (kotlin.jvm.internal.Intrinsics.areEqual(file2.getPath(), finalFile.getPath())) {
                    existing = element;
                    break;
                }
            } else {
                existing = null;
                break;
            }
        }
        // A duplicate path is not added twice, but the file is still returned and observers are
        // still notified.
        if (existing == null) {
            photoFiles.add(0, finalFile);
        }
        // Let the open intruder screens reload their photo lists.
        Iterator it = observers.iterator();
        while (it.hasNext()) {
            IndexedCallback next = (IndexedCallback) it.next();
            // Index 0 means IntruderActivityTQC. Any other index is cast to
            // IntruderPreviewActivityTQC, so a mismatched pairing fails the cast.
            switch (next.type) {
                case 0:
                    IntruderActivityTQC intruderActivityTQC = (IntruderActivityTQC) next.activity;
                    kotlinx.coroutines.BuildersKt.launch(intruderActivityTQC.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderRefreshCoroutine(intruderActivityTQC, null));
                    break;
                default:
                    IntruderPreviewActivityTQC intruderPreviewActivityTQC = (IntruderPreviewActivityTQC) next.activity;
                    kotlinx.coroutines.BuildersKt.launch(intruderPreviewActivityTQC.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderRefreshTaskA(intruderPreviewActivityTQC, null));
                    break;
            }
        }
        return file;
    }

    /**
     * Deletes only files found in photoFiles, matched by path. Entries of list not found there
     * stay on disk.
     */
    public static void deleteIntruderPhotos(ArrayList list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        ArrayList toDelete = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            Object match = null;
            Iterator iterator2 = photoFiles.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((File) element).getPath(), file.getPath())) {
                    match = element;
                    break;
                }
            }
            if (match != null) {
                toDelete.add((File) match);
            }
        }

        // Removal happens in a second pass so photoFiles is not changed while the loop above
        // iterates it.
        Iterator<File> deleteIterator = toDelete.iterator();
        while (deleteIterator.hasNext()) {
            File photo = deleteIterator.next();
            photoFiles.remove(photo);
            // The stored File instance is the one deleted. A repeated path in list finds it
            // already removed and gone.
            if (photo.exists()) {
                photo.delete();
            }
        }

        // Let the open intruder screens reload their photo lists.
        Iterator observerIterator = observers.iterator();
        while (observerIterator.hasNext()) {
            IndexedCallback next = (IndexedCallback) observerIterator.next();
            switch (next.type) {
                case 0:
                    IntruderActivityTQC intruderActivityTQC = (IntruderActivityTQC) next.activity;
                    kotlinx.coroutines.BuildersKt.launch(intruderActivityTQC.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderUpdateCoroutine(intruderActivityTQC, null));
                    break;
                default:
                    kotlinx.coroutines.BuildersKt.launch(((IntruderPreviewActivityTQC) next.activity).uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IntruderRefreshTaskD(((IntruderPreviewActivityTQC) next.activity), null));
            }
        }
    }
}
