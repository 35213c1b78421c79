package com.zalravex.solution.phone.clean.elviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;

import gallery.hide.GalleryHideRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3/J4/J5 and J15: the vault home lists the galleries; a gallery is created, a duplicate refused, an empty one deleted. */
@RunWith(RobolectricTestRunner.class)
public class VaultGalleryTest {

    private static RecyclerView grid(PhotoTQCHideActivityTQC activity) {
        RecyclerView grid = activity.findViewById(R.id.view_0413);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static String nameAt(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tvAlbumName)).getText().toString();
    }

    private static Dialog createGallery(PhotoTQCHideActivityTQC activity, String name) {
        shadowOf(activity).clickMenuItem(R.id.view_0038);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(name);
        dialog.findViewById(R.id.dialog_button_confirm).performClick();
        return dialog;
    }

    @Test
    public void homeListsGalleriesCreatesOneRefusesDuplicateDeletesEmpty() throws Exception {
        VaultTestSupport.gallery("My Gallery"); // J15: the app start made the default gallery
        PhotoTQCHideActivityTQC activity = Robolectric.buildActivity(PhotoTQCHideActivityTQC.class).setup().get();
        RecyclerView grid = grid(activity);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("My Gallery", nameAt(grid, 0));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zalravex.solution.phone.clean.elviza.activity.GalleryDetailActivityTQC.class.getName(), detail.getComponent().getClassName());
        assertEquals(VaultTestSupport.find("My Gallery").getGalleryEntityTQC().id.longValue(), detail.getLongExtra("galleryEntity", -1));

        Dialog dialog = createGallery(activity, "  Trips ");
        assertTrue(!dialog.isShowing());
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> grid(activity).getAdapter().getItemCount() == 2);
        assertEquals("Trips", nameAt(grid(activity), 1));
        assertNotNull(GalleryHideRegistry.findFileById(VaultTestSupport.find("Trips").getGalleryEntityTQC().id));

        Dialog duplicate = createGallery(activity, "Trips");
        assertEquals(activity.getString(R.string.vault_name_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(duplicate.isShowing());
        duplicate.dismiss();
        VaultTestSupport.drainExecutor();
        assertEquals(2, grid(activity).getAdapter().getItemCount());

        // J4 rename: the "more" menu's first entry renames the gallery.
        grid(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imvRestore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_details).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edit)).setText("Journeys");
        rename.findViewById(R.id.dialog_button_confirm).performClick();
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> "Journeys".equals(nameAt(grid(activity), 1)));

        // J5: the "more" menu of the empty gallery deletes it.
        grid(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imvRestore).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_copy_to).performClick();
        VaultTestSupport.drainExecutor();
        VaultTestSupport.waitUntil(() -> grid(activity).getAdapter().getItemCount() == 1);
        assertNull(VaultTestSupport.find("Journeys"));
    }
}
