package com.zalravex.solution.phone.clean.elviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AlbumFileDaoImpl;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryHideRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J14: the recycle bin lists binned files with days left, purges those binned 60+ days ago, restores the rest. */
@RunWith(RobolectricTestRunner.class)
public class VaultBinTest {

    private static AlbumFileTQC binned(String name, long binnedAt) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), ".galleryhide/My Gallery/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        AlbumFileTQC albumFile = new AlbumFileTQC();
        albumFile.data = file.getPath();
        albumFile.folder = "My Gallery";
        albumFile.displayName = name;
        albumFile.type = 1;
        albumFile.isBin = true;
        albumFile.time = binnedAt;
        albumFile.timeModified = binnedAt;
        return albumFile;
    }

    @Test
    public void binShowsDaysLeftPurgesExpiredAndRestores() throws Exception {
        GalleryWithFile gallery = VaultTestSupport.gallery("My Gallery");
        long day = 86_400_000L;
        AlbumFileTQC recent = binned("recent.jpg", System.currentTimeMillis() - 3 * day);
        AlbumFileTQC expired = binned("expired.jpg", System.currentTimeMillis() - 61 * day);
        PhoneCleanApplicationTQC.instance2.getExecutor().submit(
                () -> ((AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao()).insertAll(Arrays.asList(recent, expired))).get();

        ActivityController<RecycleBinActivityTQC> controller = Robolectric.buildActivity(RecycleBinActivityTQC.class).setup();
        RecycleBinActivityTQC bin = controller.get();
        VaultTestSupport.waitUntil(() -> bin.allFiles.size() == 1);
        assertEquals("recent.jpg", bin.allFiles.get(0).displayName);
        assertFalse(new File(expired.data).exists());
        RecyclerView list = bin.findViewById(R.id.recycler_view_0414);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("57 days left", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_04fa)).getText().toString());

        shadowOf(bin).clickMenuItem(R.id.view_0437); // select all
        bin.findViewById(R.id.text_view_0534).performClick(); // restore
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> bin.allFiles.isEmpty() && gallery.getSize() == 1);
        assertFalse(gallery.getAlbumFileTQCS().get(0).isBin);
        assertTrue(new File(recent.data).exists());
        controller.pause().stop().destroy();
    }
}
