package com.zalravex.solution.phone.clean.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.CleanResultActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PhotoDuplicateGuideActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import image.ImageFolder;
import image.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J16 and J17: the similar-photo guide, scan, selection and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimilarPhotosTest {

    /** J16: without all-files access Next asks for it and the guide waits; granted, it opens the scan. */
    @Test
    public void guideAsksForAccessThenOpensTheScan() {
        TestScreens.setAllFilesAccess(RuntimeEnvironment.getApplication(), false);
        PhotoDuplicateGuideActivityTQC guide = Robolectric.buildActivity(PhotoDuplicateGuideActivityTQC.class).setup().get();
        guide.findViewById(R.id.btn_next).performClick();
        Intent request = shadowOf(guide).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());
        assertFalse(guide.isFinishing());

        TestScreens.setAllFilesAccess(guide, true);
        shadowOf(guide).receiveResult(request, Activity.RESULT_OK, null);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(PrineViaActivityTQC.class.getName(), next.getComponent().getClassName());
    }

    /** J17: two near-identical pairs and one other picture give two groups of two; deleting one of each frees their size. */
    @Test
    public void groupsSimilarPhotosAndDeletesTheSelectedOnes() throws Exception {
        File[] files = writePictures();
        File a1 = files[0], a2 = files[1], b1 = files[2], b2 = files[3], c = files[4];
        PrineViaActivityTQC screen = openScan();
        assertEquals(2, screen.items.size());
        List<List<String>> groups = new ArrayList<>();
        for (Object folder : screen.items) {
            List<String> names = new ArrayList<>();
            for (ImageItem item : ((ImageFolder) folder).mList) {
                names.add(new File(item.path).getName());
            }
            names.sort(null);
            groups.add(names);
        }
        groups.sort((x, y) -> x.get(0).compareTo(y.get(0)));
        assertEquals(Arrays.asList(Arrays.asList("a1.jpg", "a2.jpg"), Arrays.asList("b1.png", "b2.jpg")), groups);

        selectSecondOfEachPair(screen);
        assertEquals("2", ((TextView) screen.findViewById(R.id.text_view_043a)).getText().toString());
        TextView delete = screen.findViewById(R.id.text_view_0514);
        assertTrue(delete.isEnabled());

        delete.performClick();
        TestScreens.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        View yes = TestScreens.findByText(confirm.getWindow().getDecorView(), screen.getString(2131951920));
        yes.performClick();
        assertTrue(TestScreens.waitFor(() -> !a2.exists() && !b2.exists()));
        assertTrue(a1.exists() && b1.exists() && c.exists());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(CleanResultActivityTQC.class.getName(), result.getComponent().getClassName());
        assertEquals(a2Length + b2Length, result.getLongExtra("size", -1L));
    }

    /** Select mode ends: every selection is dropped, and a rebind in select mode keeps them. */
    @Test
    public void selectionSurvivesARebindAndEndsWithSelectMode() throws Exception {
        writePictures();
        PrineViaActivityTQC screen = openScan();
        selectSecondOfEachPair(screen);
        RecyclerView list = screen.findViewById(R.id.recycler_view_044e);
        list.getAdapter().notifyDataSetChanged();
        TestScreens.settle();
        assertEquals(2, selectedCount(screen));
        ImageView marker = list.getChildAt(0).findViewById(R.id.gv_list).findViewById(R.id.iv_select);
        assertEquals(View.VISIBLE, marker.getVisibility());

        ((SwitchCompat) screen.findViewById(R.id.switch_compat_0489)).setChecked(false);
        TestScreens.settle();
        assertEquals(0, selectedCount(screen));
        assertFalse(screen.findViewById(R.id.text_view_0514).isEnabled());
    }

    private static int selectedCount(PrineViaActivityTQC screen) {
        int count = 0;
        for (Object folder : screen.items) {
            for (ImageItem item : ((ImageFolder) folder).mList) {
                count += item.selected ? 1 : 0;
            }
        }
        return count;
    }

    private static PrineViaActivityTQC openScan() throws InterruptedException {
        TestScreens.setAllFilesAccess(RuntimeEnvironment.getApplication(), true);
        PrineViaActivityTQC screen = Robolectric.buildActivity(PrineViaActivityTQC.class,
                new Intent(RuntimeEnvironment.getApplication(), PrineViaActivityTQC.class)).setup().get();
        assertTrue(TestScreens.waitFor(() -> !screen.items.isEmpty()));
        return screen;
    }

    /** Select mode on, then a tap on the photo whose name ends in 2 in each group. */
    private static void selectSecondOfEachPair(PrineViaActivityTQC screen) {
        ((SwitchCompat) screen.findViewById(R.id.switch_compat_0489)).setChecked(true);
        TestScreens.settle();
        RecyclerView list = screen.findViewById(R.id.recycler_view_044e);
        for (int row = 0; row < 2; row++) {
            GridView grid = list.getChildAt(row).findViewById(R.id.gv_list);
            ImageFolder folder = (ImageFolder) screen.items.get(row);
            int second = folder.mList.get(0).path.endsWith("1.jpg") || folder.mList.get(0).path.endsWith("1.png") ? 1 : 0;
            grid.getChildAt(second).performClick();
        }
        TestScreens.settle();
    }

    /** a1/a2 a near-identical pair, b1/b2 another, c unlike both. */
    private File[] writePictures() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        Bitmap stripes = gradient(true);
        Bitmap checks = checkerboard();
        return new File[]{save(stripes, dir, "a1.jpg", 95), save(withDot(stripes), dir, "a2.jpg", 80),
                save(checks, dir, "b1.png", 100), save(checks, dir, "b2.jpg", 50), save(gradient(false), dir, "c.jpg", 90)};
    }

    private long a2Length;
    private long b2Length;

    private File save(Bitmap bitmap, File dir, String name, int quality) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (name.equals("a2.jpg")) {
            a2Length = file.length();
        } else if (name.equals("b2.jpg")) {
            b2Length = file.length();
        }
        return file;
    }

    /** Bright to dark from left to right, or dark to bright. */
    private static Bitmap gradient(boolean brightLeft) {
        Bitmap bitmap = Bitmap.createBitmap(180, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 180; x++) {
            int level = brightLeft ? 255 - x * 255 / 179 : x * 255 / 179;
            for (int y = 0; y < 160; y++) {
                bitmap.setPixel(x, y, Color.rgb(level, level, level));
            }
        }
        return bitmap;
    }

    private static Bitmap checkerboard() {
        Bitmap bitmap = Bitmap.createBitmap(180, 160, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 180; x++) {
            for (int y = 0; y < 160; y++) {
                bitmap.setPixel(x, y, ((x / 20 + y / 20) % 2 == 0) ? Color.WHITE : Color.BLACK);
            }
        }
        return bitmap;
    }

    private static Bitmap withDot(Bitmap source) {
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(copy).drawCircle(20, 20, 6, paint);
        return copy;
    }
}
