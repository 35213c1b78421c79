package app.pool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravex.solution.phone.clean.R;

/**
 * Views of the overlay's short notice (layout_lock_toast): message, icon, the tinted box, and an
 * ad slot.
 */
public final class DialogBinding {
    public final LinearLayout root;
    public final LinearLayout layoutContent;
    public final ImageView ivIcon;
    public final TextView tvMessage;
    public final LinearLayout adLayout;

    private DialogBinding(LinearLayout root) {
        this.root = root;
        this.layoutContent = root.findViewById(R.id.layoutContent);
        this.ivIcon = root.findViewById(R.id.ivIcon);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.adLayout = root.findViewById(R.id.adLayout);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_lock_toast, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DialogBinding((LinearLayout) view);
    }
}
