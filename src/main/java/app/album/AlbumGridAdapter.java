/*
 * Binds album files into cells of a three-column grid: each bind sizes the card from the screen
 * width, loads the thumbnail with Glide, sets the overlay and tick icons, and attaches a new click
 * listener that gets the adapter, the file and its tick image. select() turns on isSelectable and
 * redraws every cell.
 */
package app.album;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.applovin.impl.adview.activity.b.m_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalravex.solution.phone.clean.elviza.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import java.util.ArrayList;

public final class AlbumGridAdapter extends BaseQuickAdapter {
    public final int spanCount;
    public final int totalWidth;
    public PhotoSelectListener listener;
    /** Ticking a file is possible only while this is on (the picker turns it on). */
    public boolean isSelectable;

    public AlbumGridAdapter(int width, ArrayList list) {
        super(R.layout.photo_item_layout, list);
        this.spanCount = 3;
        this.totalWidth = width;
    }
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        AlbumFileTQC albumFile = (AlbumFileTQC) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "baseViewHolder");
        Intrinsics.checkNotNullParameter(albumFile, "albumFileAcme");
        CardView layItem = baseViewHolder.getView(R.id.itemView);
        ViewGroup.LayoutParams params = layItem.getLayoutParams();
        int width = this.totalWidth;
        // Despite its name this is the card height: the screen width minus spanCount+1 gaps of
        // totalWidth pixels, split over spanCount cells; for a 1080-pixel screen and totalWidth
        // 30, (1080 - 4*30)/3 = 320.
        int spacing = (layItem.getResources().getDisplayMetrics().widthPixels - (spanCount+1) * width) / spanCount;
        params.height = spacing;
        layItem.setLayoutParams(params);

        ImageView imvThumb = baseViewHolder.getView(R.id.imvThumb);
        Glide.with(imvThumb.getContext()).load(albumFile.data).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                .placeholder(R.drawable.ic_loading_thumbnail_album)
                .into(imvThumb);
        // The imvVideo overlay shows only for files whose type is 2.
        baseViewHolder.setVisible(R.id.imvVideo, albumFile.type == 2);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.imvCheck);
        // Both branches set an image, so a recycled cell never keeps the tick state of the file it
        // showed before.
        imageView2.setImageResource(albumFile.checked ? R.drawable.ic_check_photo : R.drawable.ic_uncheck_photo);
        // The listener is built on every bind so it stays tied to the file this recycled cell now
        // shows.
        baseViewHolder.getView(R.id.itemView).setOnClickListener(new m_2(this, albumFile, imageView2, 1));
    }

    /** Shows every file with its tick box, ready to be picked. */
    public final void select() {
        this.isSelectable = true;
        notifyDataSetChanged();
    }
}
