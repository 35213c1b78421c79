package app.executor;

import static org.junit.Assert.assertArrayEquals;

import app.ui2.ExtensionFilter;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The name rules the video scan's folder walk lists app folders through (VideoScanTask.parseVideoInfo). */
public class FileNameFilterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void excludedNamesDropOutEverythingElseStays() throws Exception {
        File video = folder.newFolder("video1");
        for (String name : new String[]{"info", "1.png", "part.mp4", "Clip.MP4.tmp"}) {
            new File(video, name).createNewFile();
        }
        new File(video, "seg").mkdir();
        HashMap<Object, Integer> rules = new HashMap<>();
        rules.put("info", 0);
        rules.put("1.PNG", 0);
        rules.put(".tmp", 2);
        String[] kept = video.list(new FileNameFilter(new ExtensionFilter(rules, false), 1));
        Arrays.sort(kept);
        // A name no rule matches is kept; folders always are.
        assertArrayEquals(new String[]{"part.mp4", "seg"}, kept);
    }
}
