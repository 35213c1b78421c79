// Stand-in for the item click listener of BaseRecyclerViewAdapterHelper (BRVAH 3.x), which no
// registry here serves.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
