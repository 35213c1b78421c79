package bigfile;

import android.os.Handler;
import android.os.Looper;

import app.files.FileInfo;

import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import t2.FileListener;

import bigfile.actions.BigFileActivityHolder;
import model.BigFileModel;

/**
 * Receives the big files one scan finds, on the scan thread, and hands them to the screen on the
 * main thread, unticked and typed by extension for the screen's filter (0 images, 1 videos,
 * 2 audio, 3 documents, 4 apps, 6 archives, 5 anything else). At the scan's end its files replace
 * allFiles, so a rescan (each document-tree picker result starts one) lists a file once, and the
 * shown list is rebuilt. It is also the list adapter's listener (the BigFileActivityHolder the
 * adapter sees): a ticked row asks the activity to refresh its delete button.
 */
public final class FileScanCallback extends BigFileActivityHolder implements FileListener {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** This scan's files so far, touched on the main thread only. */
    private final ArrayList<BigFileModel> found = new ArrayList<>();

    public FileScanCallback(BigFileActivityTQC activity) {
        super(activity);
    }

    @Override
    public final void onFileFound(String path, long size) {
        FileInfo info = new FileInfo();
        info.path = path;
        info.name = new File(path).getName();
        info.size = size;
        String name = info.name.toLowerCase(Locale.ROOT);
        String extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        info.type = typeOf(extension);
        info.category = categoryOf(info.type);
        this.mainHandler.post(() -> this.found.add(new BigFileModel(info, false)));
    }

    @Override
    public final void onScanFinished() {
        this.mainHandler.post(() -> {
            this.activity.allFiles.clear();
            this.activity.allFiles.addAll(this.found);
            this.activity.refreshFileList();
        });
    }

    /** The row icon's category (BigFileAdapter: 1 to 8, anything else the fallback icon). */
    private static int categoryOf(int type) {
        switch (type) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 6: return 7;
            default: return 6;
        }
    }

    private static int typeOf(String extension) {
        switch (extension) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic":
                return 0;
            case "mp4": case "3gp": case "mkv": case "webm": case "avi": case "mov":
                return 1;
            case "mp3": case "wav": case "amr": case "ogg": case "aac": case "flac": case "m4a": case "opus":
                return 2;
            case "txt": case "pdf": case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx": case "csv":
                return 3;
            case "apk": case "xapk":
                return 4;
            case "zip": case "rar": case "7z": case "tar": case "gz":
                return 6;
            default:
                return 5;
        }
    }
}
