package app.clean.specific;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;

import listener.ChildCheckListener;
import listeners.ViewBinder;

/**
 * A square tile of the per-app file list: tapping the picture opens the file, tapping the
 * select strip toggles the check box. Both go to the adapter behind the listeners.
 */
public final class ImageGridViewHolder extends ItemViewHolder implements View.OnClickListener {
    public ImageView imageView;
    public final ImageView thumbView;
    public final TextView sizeView;
    public ChildCheckListener checkListener;
    public ViewBinder clickListener;

    public ImageGridViewHolder(View view) {
        super(view);
        this.thumbView = (ImageView) view.findViewById(R.id.iv_img);
        this.sizeView = (TextView) view.findViewById(R.id.tv_size);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (view.getId() == R.id.iv_img) {
            if (this.clickListener != null) {
                ((SpecificItemAdapter) this.clickListener).onChildClick(position, view);
            }
        } else if (this.checkListener != null) {
            getCheckBox().setChecked(!getCheckBox().isChecked());
            ((SpecificItemAdapter) this.checkListener).onChildChecked(view, getCheckBox().isChecked(), position);
        }
    }
}
