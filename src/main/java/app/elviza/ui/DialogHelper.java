package app.elviza.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import photo.dialog.MoveToAlbumDialogFragment;

/**
 * Opens the vault's "move to gallery" sheet for the files of one gallery, and carries the main
 * thread handler on which the background tasks report back.
 */
public final class DialogHelper {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The sheet for several files of a gallery; galleries is the list it offers as targets. */
    public final void showDialogFragment(FragmentActivity activity, List files, GalleryWithFile gallery, List galleries, GalleryResultListener listener) {
        MoveToAlbumDialogFragment fragment = new MoveToAlbumDialogFragment();
        fragment.setCurrentFile(gallery);
        fragment.setFiles(galleries);
        fragment.setSelectedFiles(new ArrayList(files));
        fragment.setMover(new MoveFileCallback(this, gallery, listener, fragment));
        fragment.show(activity.getSupportFragmentManager(), "MoveToAlbumDialogFragment");
    }

    /** The sheet for the one file a viewer shows. */
    public final void showDialog(FragmentActivity activity, AlbumFileTQC file, GalleryWithFile gallery, List galleries, GalleryResultListener listener) {
        showDialogFragment(activity, Collections.singletonList(file), gallery, galleries, listener);
    }

    /** The same for a caller that holds the screen as a Context. */
    public final void changeGallery(Context context, AlbumFileTQC file, GalleryWithFile gallery, List galleries, GalleryResultListener listener) {
        showDialog((FragmentActivity) context, file, gallery, galleries, listener);
    }
}
