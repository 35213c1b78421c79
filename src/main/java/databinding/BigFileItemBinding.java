package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of one big-file row (layout 0x7f0d00cf), built by BigFileAdapter.onCreateViewHolder
 * in the layout's order.
 */
public final class BigFileItemBinding {
    public final LinearLayout root;
    public final ImageView checkIcon;
    public final TextView nameText;
    public final TextView sizeText;
    public final ImageView typeIcon;

    public BigFileItemBinding(LinearLayout root, ImageView checkIcon, TextView nameText, TextView sizeText, ImageView typeIcon) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.typeIcon = typeIcon;
    }
}
