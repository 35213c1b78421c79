package app.album;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.applovin.impl.adview.activity.b.m_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalravex.solution.phone.clean.elviza.R;
import com.zalravex.solution.phone.clean.elviza.activity.PhotoTQCHideActivityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import adapter.ItemAdapter;
import cache.CacheModes;
import checks.NullChecks;
import app.elviza.ui.HideActivityPresenter;
import util.ListUtils;

import java.util.List;

public final class HideGalleryAdapter extends ItemAdapter {
    public final int spacing;
    public final HideActivityPresenter presenter;
    public final int screenWidth;

    public HideGalleryAdapter(HideActivityPresenter hidePresenter, PhotoTQCHideActivityTQC context, List list) {
        super(R.layout.item_folder_select,list);
        NullChecks.checkParameter(hidePresenter, "hidePresenter");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(list, "list");
        this.presenter = hidePresenter;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.spacing = com.bumptech.glide.d_2.m(context, 14.0f);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        GalleryWithFile file = (GalleryWithFile) item;
        NullChecks.checkParameter(baseViewHolder, "baseViewHolder");
        NullChecks.checkParameter(file, "galleryEntityAcme");
        CardView layItem = baseViewHolder.getView(R.id.layCoverAll);
        ViewGroup.LayoutParams params = layItem.getLayoutParams();
        // This is a two-column layout with three spacing gaps across the screen. For example, a
        // 1080 px screen with spacing 42 gives (1080 - 126) / 2 = 477 px.
        params.height = (screenWidth - spacing *3)/2;

        // The first item in the list never shows the restore button. indexOf matches by equals, so
        // an equal item earlier in the list also counts as first.
        baseViewHolder.setVisible(R.id.imvRestore,items.indexOf(file) != 0);
        baseViewHolder.setText(R.id.tvAlbumName , file.getGalleryEntityTQC().name);
        baseViewHolder.setText(R.id.tvFileCount, String.valueOf(file.getSize()));
        ImageView imvCover= baseViewHolder.getView(R.id.imvCover);
        View btRestore = baseViewHolder.getView(R.id.imvRestore);
        // The first file of the album is the cover. Both branches issue a load into imvCover, so a
        // recycled holder always gets a new request.
        if(!ListUtils.isEmpty(file.getAlbumFileTQCS())){
            com.bumptech.glide.b_2.d(imvCover.getContext())
                    .k(file.getAlbumFileTQCS().get(0).path)
                    .d(CacheModes.DEFAULT)
                    .o()
                    .y(imvCover);
        } else{
            com.bumptech.glide.b_2.d(imvCover.getContext()).l().y(imvCover);
        }
        btRestore.setOnClickListener(new m_2(this, file, btRestore, 2));
    }
}
