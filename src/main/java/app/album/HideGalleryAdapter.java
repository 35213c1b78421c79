/*
 * Shows hidden-gallery albums as two-column cards: each bind sizes the card, writes the album name
 * and file count, loads the first file as the cover with Glide and wires the restore button. The
 * card height comes from the screen width and a 14dp spacing, both read once in the constructor;
 * the restore button's listener gets the adapter, the album and the button itself.
 */
package app.album;

import com.bumptech.glide.Glide;
import android.util.TypedValue;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.applovin.impl.adview.activity.b.m_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalravex.solution.phone.clean.elviza.R;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.elviza.ui.HideActivityPresenter;

import java.util.List;

public final class HideGalleryAdapter extends BaseQuickAdapter {
    public final int spacing;
    public final HideActivityPresenter presenter;
    public final int screenWidth;

    public HideGalleryAdapter(HideActivityPresenter hidePresenter, PhotoTQCHideActivityTQC context, List list) {
        super(R.layout.item_folder_select,list);
        Intrinsics.checkNotNullParameter(hidePresenter, "hidePresenter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.presenter = hidePresenter;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // 14dp converted to pixels for this screen's density; at density 3 that is 42.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, context.getResources().getDisplayMetrics());
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        GalleryWithFile file = (GalleryWithFile) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "baseViewHolder");
        Intrinsics.checkNotNullParameter(file, "galleryEntityAcme");
        CardView layItem = baseViewHolder.getView(R.id.layCoverAll);
        ViewGroup.LayoutParams params = layItem.getLayoutParams();
        // Two cells share the width left after three gaps: a 1080-pixel screen at density 3 gives
        // (1080 - 3*42)/2 = 477.
        params.height = (screenWidth - spacing *3)/2;

        // The first album in the list gets no restore button; indexOf scans the data with equals
        // on each bind, so the first matching entry decides.
        baseViewHolder.setVisible(R.id.imvRestore,getData().indexOf(file) != 0);
        baseViewHolder.setText(R.id.tvAlbumName , file.getGalleryEntityTQC().name);
        baseViewHolder.setText(R.id.tvFileCount, String.valueOf(file.getSize()));
        ImageView imvCover= baseViewHolder.getView(R.id.imvCover);
        View btRestore = baseViewHolder.getView(R.id.imvRestore);
        if(!file.getAlbumFileTQCS().isEmpty()){
            Glide.with(imvCover.getContext())
                    .load(file.getAlbumFileTQCS().get(0).data)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(imvCover);
        } else{
            // Loading null clears any cover left from an album this recycled cell showed before.
            Glide.with(imvCover.getContext()).load((Object) null).into(imvCover);
        }
        btRestore.setOnClickListener(new m_2(this, file, btRestore, 2));
    }
}
