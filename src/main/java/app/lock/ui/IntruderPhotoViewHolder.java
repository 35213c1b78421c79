/*
 * Row holder for IntruderPhotoAdapter; onCreateViewHolder sets binding, and onBindViewHolder reads
 * its image and text views.
 */
package app.lock.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IntruderPhotoViewHolder extends RecyclerView.ViewHolder {
    public androidx.fragment.app.g_2 binding;

    public IntruderPhotoViewHolder(View actualView) {
        super(actualView);
    }
}
