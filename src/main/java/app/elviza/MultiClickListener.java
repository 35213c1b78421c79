/*
 * Click handler shared by ten branches across screens, dispatched on `kind` with `target` cast to
 * that branch's owner. Kinds 0 to 3 close the image preview, hidden-photos, recycle-bin and
 * video-preview screens, and kind 4 dismisses a file-info dialog. Kind 5 checks storage access
 * before opening the album. Kind 6 collects selected images from all folders and asks for delete
 * confirmation. Kinds 7 to 9 control video ad players by toggling playback or finishing the
 * compact player's activity.
 */
package app.elviza;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.zalravex.solution.phone.clean.elviza.activity.ImagePreviewActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.VideoPreviewActivityTQC;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bigfile.actions.DeleteSelectedListener;

import ads.ima.sdk.CompactVideoAdPlayer;
import ads.ima.sdk.FullscreenVideoAdPlayer;

import app.ads.primary.VideoAdPlayerView;


import kotlin.collections.CollectionsKt;

import app.clean.dialog.ConfirmDialog;

import photo.dialog.FileInfoDialogFragment;

import image.ImageFolder;
import image.ImageItem;

import launcher.ActivityLauncher;

import app.permission.PermissionHelper;

import app.elviza.ui.GalleryDetailPresenter;


import app.guide.BaseCleanActivity;
import pub.devrel.easypermissions.EasyPermissions;
import androidx.fragment.app.DialogFragment;


public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed Object because the branches target unrelated types; a kind paired with the wrong
     * target throws ClassCastException at its cast.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Activity activity = (ImagePreviewActivityTQC) target;
                app.stats.BatteryStatsHolder companion = ImagePreviewActivityTQC.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Activity hideActivity = (PhotoTQCHideActivityTQC) target;
                int trashPage = PhotoTQCHideActivityTQC.TRASH_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(hideActivity, "this$0");
                hideActivity.finish();
                return;
            case 2:
                RecycleBinActivityTQC binActivity = (RecycleBinActivityTQC) target;
                ActivityLauncher launcher = RecycleBinActivityTQC.Companion;
                Intrinsics.checkNotNullParameter(binActivity, "this$0");
                binActivity.finish();
                return;
            case 3:
                Activity videoActivity = (VideoPreviewActivityTQC) target;
                app.stats.BatteryStatsHolder videoCompanion = VideoPreviewActivityTQC.Companion;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                videoActivity.finish();
                return;
            case 4:
                DialogFragment fragment = (FileInfoDialogFragment) target;
                int margin = FileInfoDialogFragment.INITIAL_MARGIN;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            case 5:
                GalleryDetailPresenter detailActivity = (GalleryDetailPresenter) target;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                BaseCleanActivity baseActivity = detailActivity.activity;
                // The album opens only with all-files access plus runtime media permissions: on
                // API 33 and above the first three entries of mediaPermissions (copyOf pads with
                // null if the array is shorter), and below that the external storage read/write
                // pair.
                if (PermissionHelper.hasAllFilesAccess(baseActivity) &&
                        (Build.VERSION.SDK_INT >= 33
                                ? EasyPermissions.hasPermissions(baseActivity, Arrays.copyOf(
                                        PermissionHelper.mediaPermissions, 3))
                                : EasyPermissions.hasPermissions(baseActivity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                    detailActivity.openAlbum();
                } else if (!PermissionHelper.hasAllFilesAccess(baseActivity)) {
                    // All-files access is requested first with request code 105; the runtime
                    // storage request below is reached only once that access is held.
                    PermissionHelper.requestAllFilesAccess(baseActivity, 105);
                } else {
                    PermissionHelper.requestStoragePermission(
                            baseActivity,
                            baseActivity.getString(2131952319));
                }
                return;
            case 6:
                PrineViaActivityTQC simiActivity = (PrineViaActivityTQC) target;
                int defaultValue = PrineViaActivityTQC.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(simiActivity, "this$0");
                ArrayList<ImageFolder> folders = simiActivity.items;
                // Images from every folder are flattened into one list, so the selection check
                // covers all folders.
                ArrayList<ImageItem> images = new ArrayList();
                for (ImageFolder folder : folders) {
                    List<ImageItem> list = folder.mList;
                    Intrinsics.checkNotNullExpressionValue(list, "getmList(...)");
                    CollectionsKt.addAll(images, list);
                }
                ArrayList<ImageItem> selected = new ArrayList();
                for (ImageItem item : images) {
                    if (item.selected) {
                        selected.add(item);
                    }
                }
                // With nothing selected the click does nothing.
                if (!selected.isEmpty()) {
                    int count = selected.size();
                    // A count of exactly 1 picks one label resource and any other count picks the
                    // other.
                    String itemLabel = count == 1
                            ? simiActivity.getString(2131952326)
                            : simiActivity.getString(2131952328);
                    Intrinsics.checkNotNull(itemLabel);
                    String title = simiActivity.getString(2131952327);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The title's single placeholder receives the count and the label, so 3
                    // selected images give "3 " followed by the second label.
                    String fullMsg = String.format(title, Arrays.copyOf(
                            new Object[]{count + " " + itemLabel}, 1));
                    String btnText = simiActivity.getString(2131951920);
                    Intrinsics.checkNotNullExpressionValue(btnText, "getString(...)");
                    ConfirmDialog dialog = new ConfirmDialog(simiActivity, fullMsg, btnText);
                    // The pending action is set before show and holds the selection list built at
                    // click time, so later toggles don't change what this dialog deletes.
                    dialog.pendingAction
                            = new DeleteSelectedListener(simiActivity, selected, 1);
                    dialog.show();
                }
                return;
            case 7:
                VideoAdPlayerView videoPlayer = (VideoAdPlayerView) target;
                // Playback toggling is a static helper on the view that takes the player as its
                // argument.
                VideoAdPlayerView.togglePlayback(videoPlayer);
                return;
            case 8:
                CompactVideoAdPlayer compactPlayer = (CompactVideoAdPlayer) target;
                int i = CompactVideoAdPlayer.defaultValue;
                Intrinsics.checkNotNullParameter(compactPlayer, "this$0");
                Activity parent = compactPlayer.activity;
                // A player without an activity ignores the click.
                if (parent != null) {
                    parent.finish();
                }
                return;
            default:
                FullscreenVideoAdPlayer fsPlayer = (FullscreenVideoAdPlayer) target;
                // Every kind from 9 upward lands here and needs a FullscreenVideoAdPlayer target.
                FullscreenVideoAdPlayer.togglePlayback(fsPlayer);
        }
    }
}
