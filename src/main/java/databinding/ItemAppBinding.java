package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of one app row (layout item_app): icon, name, select marker and size.
 */
public final class ItemAppBinding {
    public final LinearLayout root;
    public final ImageView appIcon;
    public final TextView appName;
    public final ImageView selectIcon;
    public final TextView appSize;

    public ItemAppBinding(LinearLayout root, ImageView appIcon, TextView appName, ImageView selectIcon, TextView appSize) {
        this.root = root;
        this.appIcon = appIcon;
        this.appName = appName;
        this.selectIcon = selectIcon;
        this.appSize = appSize;
    }
}
