package com.applovin.impl.adview.activity.b;

import android.view.View;
import android.widget.ImageView;

import app.album.AlbumGridAdapter;
import app.album.GalleryFileItem;
import app.album.HideGalleryAdapter;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import image.ImageFolder;
import image.ImageItem;

import photo.dialog.MoreMenuPopup;

import prinevia.adapter.PrineViaAdapter;
import prinevia.adapter.PrineViaProvider;

/**
 * Click listener shared by several grids (R8 merged them into one class); the kind tells which.
 * Kind 1 ticks or unticks a file of the vault's picker grid (AlbumGridAdapter, file, check icon)
 * and tells the grid's listener; kind 2 opens the "more" menu of a gallery on the vault home
 * (HideGalleryAdapter, gallery, tapped icon) below the icon. Kind 3 is a photo cell of the
 * similar-photo screen: in select mode a tap selects or drops the photo, its group counts as
 * selected while any of its photos is, and the count and size labels are worked out again.
 */
public final class m_2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public m_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                AlbumGridAdapter gridAdapter = (AlbumGridAdapter) this.first;
                AlbumFileTQC file = (AlbumFileTQC) this.second;
                if (!gridAdapter.isSelectable) {
                    return;
                }
                file.checked = !file.checked;
                ((ImageView) this.third).setImageResource(file.checked ? R.drawable.ic_check_photo : R.drawable.ic_uncheck_photo);
                if (gridAdapter.listener != null) {
                    gridAdapter.listener.onPhotoSelected(file, file.checked);
                }
                return;
            }
            case 2: {
                HideGalleryAdapter galleryAdapter = (HideGalleryAdapter) this.first;
                View anchor = (View) this.third;
                MoreMenuPopup popup = new MoreMenuPopup(anchor.getContext());
                popup.listener = new GalleryFileItem(galleryAdapter, (GalleryWithFile) this.second);
                popup.showAsDropDown(anchor);
                return;
            }
            case 3: {
                ImageItem item = (ImageItem) this.first;
                PrineViaAdapter.ViewHolder holder = (PrineViaAdapter.ViewHolder) this.second;
                PrineViaProvider provider = (PrineViaProvider) this.third;
                // Outside select mode the marker is hidden and a tap changes nothing.
                if (!provider.isSelectMode()) {
                    return;
                }
                item.selected = !item.selected;
                ImageView selectView = holder.getSelectView();
                if (selectView != null) {
                    selectView.setImageResource(item.selected ? R.drawable.bg_select_blue_v0_simi : R.drawable.bg_circle_un_select_v0_simi);
                }
                PrineViaActivityTQC activity = provider.getConfig().activity;
                for (Object folder : activity.items) {
                    boolean any = false;
                    for (ImageItem image : ((ImageFolder) folder).mList) {
                        any |= image.selected;
                    }
                    ((ImageFolder) folder).selected = any;
                }
                activity.launchLoadTask();
                return;
            }
            default:
                return;
        }
    }
}
