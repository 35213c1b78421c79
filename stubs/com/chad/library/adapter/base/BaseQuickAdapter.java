// Stand-in for BaseQuickAdapter of BaseRecyclerViewAdapterHelper (com.github.CymChad:BRVAH 3.x),
// which no registry here serves. Written from the app's calls: one item layout, a data list, an
// optional empty view shown when the list is empty, footer views after the items, and an item
// click listener.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_HEADER = 3;

    public final int layoutResId;
    public List<T> mData;
    private View emptyView;
    private LinearLayout footerLayout;
    private LinearLayout headerLayout;
    private OnItemClickListener onItemClickListener;
    private boolean animationEnable;
    private boolean animationFirstOnly = true;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return this.mData;
    }

    public void setList(Collection<? extends T> list) {
        if (list != this.mData) {
            ArrayList<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
            this.mData.clear();
            this.mData.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void setNewInstance(List<T> list) {
        this.mData = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return this.mData.get(position);
    }

    public int getItemPosition(T item) {
        return item == null ? -1 : this.mData.indexOf(item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
        notifyDataSetChanged();
    }

    public void setAnimationEnable(boolean enable) {
        this.animationEnable = enable;
    }

    public void setAnimationFirstOnly(boolean firstOnly) {
        this.animationFirstOnly = firstOnly;
    }

    public int addFooterView(View view) {
        if (this.footerLayout == null) {
            this.footerLayout = new LinearLayout(view.getContext());
            this.footerLayout.setOrientation(LinearLayout.VERTICAL);
            this.footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.footerLayout.addView(view);
        notifyDataSetChanged();
        return this.footerLayout.getChildCount() - 1;
    }

    /** Puts view at the top of the list, in place of the header set before. */
    public void setHeaderView(View view) {
        if (this.headerLayout == null) {
            this.headerLayout = new LinearLayout(view.getContext());
            this.headerLayout.setOrientation(LinearLayout.VERTICAL);
            this.headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.headerLayout.removeAllViews();
        this.headerLayout.addView(view);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return this.headerLayout != null && this.headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public boolean hasFooterLayout() {
        return this.footerLayout != null && this.footerLayout.getChildCount() > 0;
    }

    private boolean showsEmptyView() {
        return this.emptyView != null && this.mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return headerCount() + this.mData.size() + (hasFooterLayout() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return TYPE_EMPTY;
        }
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        return position - headerCount() < this.mData.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            detach(this.emptyView);
            return new BaseViewHolder(this.emptyView);
        }
        if (viewType == TYPE_HEADER) {
            detach(this.headerLayout);
            return new BaseViewHolder(this.headerLayout);
        }
        if (viewType == TYPE_FOOTER) {
            detach(this.footerLayout);
            return new BaseViewHolder(this.footerLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(this, v, position - headerCount());
            }
        });
        return holder;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            convert((VH) holder, this.mData.get(position - headerCount()));
        }
    }
}
