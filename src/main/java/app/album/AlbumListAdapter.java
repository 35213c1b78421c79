/*
 * Binds album files into a three-column grid with the same sizing rule as AlbumGridAdapter, but
 * reads the screen width once at construction and uses showCheck to decide whether tick icons are
 * visible; no click handling is attached here. Each bind sizes the card, loads the thumbnail with
 * Glide and sets the tick and overlay icons.
 */
package app.album;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalravex.solution.phone.clean.elviza.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import java.util.List;

public final class AlbumListAdapter extends BaseQuickAdapter {
    public final int spanCount;
    public boolean showCheck;
    public final int totalWidth;
    public final int screenWidth;

    public AlbumListAdapter(int width, Context context, List list) {
        super(R.layout.photo_item_layout, list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.totalWidth = width;
        this.spanCount = 3;
        // Read once, so a later change in screen width is not picked up by convert.
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        AlbumFileTQC albumFile = (AlbumFileTQC) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "baseViewHolder");
        Intrinsics.checkNotNullParameter(albumFile, "albumFileAcme");
        CardView layItem = baseViewHolder.getView(R.id.itemView);
        ViewGroup.LayoutParams params = layItem.getLayoutParams();
        int spacing = totalWidth *(spanCount+1);
        // A 1080-pixel screen with totalWidth 30 gives (1080 - 120)/3 = 320 pixels.
        params.height = (screenWidth -spacing)/ spanCount;
        layItem.setLayoutParams(params);

        ImageView imageView = baseViewHolder.setVisible(R.id.imvCheck,showCheck).getView(R.id.imvThumb);
        Glide.with(imageView.getContext()).load(albumFile.data)
                .placeholder(R.drawable.ic_loading_thumbnail_album)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(imageView);
        // Set on every bind so a recycled cell does not keep another file's tick state.
        int checkRes = albumFile.checked?  R.drawable.ic_check_photo:R.drawable.ic_uncheck_photo;
        baseViewHolder.setImageResource(R.id.imvCheck,checkRes);

        baseViewHolder.setVisible(R.id.imvVideo, albumFile.type == 2);

    }
    @Override
    public final long getItemId(int i) {
        // The id is the position, so an item's id shifts when earlier items are inserted or
        // removed.
        return i;
    }
}
