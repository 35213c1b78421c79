package app.tasks;

import android.os.AsyncTask;

import app.callbacks.AlbumNavigator;
import app.model.AlbumFolder;

import gallery.hide.MediaStoreScanner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the phone's pictures (mediaType 1) and videos (2) from MediaStore off the main thread,
 * groups them by bucket and hands the navigator a list that starts with an "all" folder holding
 * every file.
 */
public final class AlbumScanTask extends AsyncTask<Void, Void, ArrayList> {
    public final MediaStoreScanner scanner;
    public final AlbumNavigator navigator;

    public AlbumScanTask(MediaStoreScanner scanner, AlbumNavigator navigator) {
        this.scanner = scanner;
        this.navigator = navigator;
    }

    @Override
    protected final ArrayList doInBackground(Void... voids) {
        HashMap folderMap = new HashMap();
        AlbumFolder allFolder = new AlbumFolder();
        allFolder.name = "all";
        this.scanner.imgSum(folderMap, allFolder);
        this.scanner.videoSum(folderMap, allFolder);
        ArrayList folders = new ArrayList();
        folders.add(allFolder);
        folders.addAll(folderMap.values());
        return folders;
    }

    @Override
    protected final void onPostExecute(ArrayList folders) {
        this.navigator.showAlbumList(folders);
    }
}
