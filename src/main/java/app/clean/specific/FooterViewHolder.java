package app.clean.specific;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The description row of the per-app file list; its text is set when it is created.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View view) {
        super(view);
    }
}
