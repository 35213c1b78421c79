package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import app.clean.ui.AppListFragment;
import app.clean.ui.ItemHolder;
import app.clean.ui.PendingResult;
import app.dialog.UninstallDialog;
import app.elviza.ui.HideActivityPresenter;

/**
 * Row click of a list, chosen by kind. Kind 1: a risky app of the antivirus list offers to
 * uninstall it. Kind 2: a check of the Wi-Fi list does nothing. Kind 3: a gallery of the vault
 * home opens its files. Kind 4: a file of the recycle bin is selected or unselected.
 */
public final class ChangeListener implements OnItemClickListener {
    public final Object owner;
    public final int kind;

    public ChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (this.kind) {
            case 1: {
                AppListFragment fragment = (AppListFragment) this.owner;
                UninstallDialog dialog = new UninstallDialog(fragment.requireContext());
                // The confirm button uninstalls the app at this position; a cancel only closes.
                dialog.presenter = new PendingResult(fragment, position, dialog);
                dialog.dialogRef = new ItemHolder(dialog);
                dialog.setOnCancelListener(dialog);
                dialog.show();
                return;
            }
            case 2:
                // A check of the Wi-Fi list only reports; its row has nothing to open.
                return;
            case 3: {
                PhotoTQCHideActivityTQC activity = (PhotoTQCHideActivityTQC) this.owner;
                GalleryWithFile gallery = (GalleryWithFile) activity.getTrashFiles().get(position);
                ((HideActivityPresenter) activity.presenter$delegate.getValue()).openGallery(gallery);
                return;
            }
            case 4:
            default: {
                RecycleBinActivityTQC activity = (RecycleBinActivityTQC) this.owner;
                AlbumFileTQC file = activity.allFiles.get(position);
                file.selected = !file.selected;
                if (file.selected) {
                    if (!activity.selectedFiles.contains(file)) {
                        activity.selectedFiles.add(file);
                    }
                } else {
                    activity.selectedFiles.remove(file);
                }
                adapter.notifyItemChanged(position);
                activity.updateButtons();
            }
        }
    }
}
