package app.filegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import search.FileEntry;
import search.ScanStatus;
import search.ScanSummary;

/** Rules the per-app cleaner rests on: which folders an app gets, what deleting removes, grouping. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileRulesTest {

    static FileEntry entry(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return FileUtils.toFileEntry(file);
    }

    @org.junit.Before
    public void appContext() {
        // As CleanerState.start() does when the app starts.
        J2.AppContext.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void knownAppsGetMediaFoldersOthersOnlyCache() {
        String root = Environment.getExternalStorageDirectory().getPath();
        HashMap<String, String> whatsapp = FileUtils.getAppPaths("com.whatsapp");
        assertEquals(root + "/WhatsApp/Media/WhatsApp Images", whatsapp.get("image_path"));
        assertEquals(root + "/Android/data/com.whatsapp/cache", whatsapp.get("cache_path"));
        HashMap<String, String> other = FileUtils.getAppPaths("com.example.notes");
        assertEquals(2, other.size());
        assertEquals(root + "/Android/data/com.example.notes/cache", other.get("cache_path"));
    }

    @Test
    public void deletingKeepsWhatCouldNotBeDeletedInTheList() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Images");
        FileEntry a = entry(new File(dir, "a.jpg"), 100);
        FileEntry b = entry(new File(dir, "b.jpg"), 200);
        entry(new File(dir, "album/c.jpg"), 50);
        FileEntry folder = FileUtils.toFileEntry(new File(dir, "album"));
        FileEntry kept = entry(new File(dir, "d.jpg"), 300);
        ArrayList<FileEntry> all = new ArrayList<>(Arrays.asList(a, b, folder, kept));
        List<FileEntry> chosen = new ArrayList<>(Arrays.asList(a, b, folder));

        ScanSummary summary = FileUtils.deleteFiles(chosen);
        FileUtils.removeMatchingEntries(all, chosen, summary.items);

        assertEquals(2, summary.count);
        assertEquals(300L, summary.totalSize);
        assertFalse(new File(a.path).exists());
        assertTrue(new File(kept.path).exists());
        // A folder with files in it is not deleted, so it stays listed.
        assertEquals(Arrays.asList(folder, kept), all);
    }

    @Test
    public void groupsBySizeAndInitialKeepEarlierResults() {
        List<FileEntry> files = new ArrayList<>();
        for (Object[] f : new Object[][]{{"apple.mp3", 10L}, {"_x.mp3", 20L}, {"big.mp4", 20L * 1024 * 1024}}) {
            FileEntry e = new FileEntry((String) f[0], "/m/" + f[0], (Long) f[1], 0L);
            files.add(e);
        }
        ArrayList<ScanStatus> bySize = FileGrouper.groupBySize(files);
        assertEquals("Under 1MB", bySize.get(0).path);
        assertEquals(30L, bySize.get(0).total);
        assertEquals("Over 10MB", bySize.get(1).path);

        ArrayList<ScanStatus> first = FileGrouper.groupByInitial(new ArrayList<>(files), true);
        FileGrouper.groupByInitial(new ArrayList<>(files.subList(0, 1)), true);
        ScanStatus nonLetter = first.get(first.size() - 1);
        assertEquals("#", nonLetter.path);
        assertEquals(1, nonLetter.selectedItems.size());
    }
}
