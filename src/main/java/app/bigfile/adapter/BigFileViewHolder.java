/*
 * Row holder that only carries the BigFileItemBinding, which BigFileAdapter.onCreateViewHolder
 * sets right after construction.
 */
package app.bigfile.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BigFileItemBinding;

public final class BigFileViewHolder extends RecyclerView.ViewHolder {
    public BigFileItemBinding binding;

    public BigFileViewHolder(View itemView) {
        super(itemView);
    }
}
