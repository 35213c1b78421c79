package com.applovin.impl.adview.activity.b;

import android.view.View;
import android.widget.ImageView;

import app.album.AlbumGridAdapter;
import app.album.GalleryFileItem;
import app.album.HideGalleryAdapter;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import photo.dialog.MoreMenuPopup;

/**
 * Click handler of the vault's grids, as the adapters hand it their row. Kind 1 ticks or unticks a
 * file of the picker and tells the grid's listener; kind 2 opens the "more" menu of a gallery on
 * the vault home, below the tapped icon.
 */
public final class m_2 implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final View view;
    public final int kind;

    public m_2(Object adapter, Object item, View view, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.kind) {
            case 1: {
                AlbumGridAdapter gridAdapter = (AlbumGridAdapter) this.adapter;
                AlbumFileTQC file = (AlbumFileTQC) this.item;
                if (!gridAdapter.isSelectable) {
                    return;
                }
                file.checked = !file.checked;
                ((ImageView) this.view).setImageResource(file.checked ? com.zalravex.solution.phone.clean.R.drawable.ic_check_photo : com.zalravex.solution.phone.clean.R.drawable.ic_uncheck_photo);
                if (gridAdapter.listener != null) {
                    gridAdapter.listener.onPhotoSelected(file, file.checked);
                }
                return;
            }
            default: {
                HideGalleryAdapter galleryAdapter = (HideGalleryAdapter) this.adapter;
                MoreMenuPopup popup = new MoreMenuPopup(this.view.getContext());
                popup.setListener(new GalleryFileItem(galleryAdapter, (GalleryWithFile) this.item));
                popup.showAsDropDown(this.view);
            }
        }
    }
}
