/*
 * Shows app entries in a RecyclerView, each row with icon, name and, for the APP tab, a lock or
 * unlock image. The full list stays in items, while rows are drawn from filteredItems.
 * filteredItems starts as a copy of items and is rewritten by refreshFilteredItems or by the
 * filter coroutine. getItemCount and onBindViewHolder both read filteredItems, so any change to it
 * must be followed by a notify call before the next layout pass.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.applock.ui.IndexedListener;
import app.ui.adapter.ItemClickListener;

import com.zalravex.solution.phone.clean.applocktqc.R;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Source list, held by reference, so edits made through the caller's list appear on the next
     * refresh or filter.
     */
    public final List items;
    /**
     * Rows currently shown; positions given to onBindViewHolder index into this list, not into
     * items.
     */
    public final ArrayList filteredItems;
    public final AppTab listType;
    /**
     * May be null; AppListNotifyAction and AppListRefreshAction check it before calling back.
     */
    public final AppItemListener owner;


    public AppListAdapter(List listItem, AppTab type, IndexedListener listener) {
        x8.h_2.h(listItem, "listItem");
        x8.h_2.h(type, "type");
        items = listItem;
        listType = type;
        owner = listener;
        filteredItems = new ArrayList();
        filteredItems.addAll(listItem);
    }


    /**
     * Drops any filter result: clearing first and then copying items means rows removed from items
     * also disappear.
     */
    public final void refreshFilteredItems() {
        filteredItems.clear();
        filteredItems.addAll(items);
        notifyDataSetChanged();
    }



    @Override
    public final int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        x8.h_2.h(parent, "parent");
        // Inflated against parent so its layout params apply, but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558587, parent, false);
        // missingId is advanced before each lookup, so when one returns null the exception below
        // names exactly that view; a layout lacking txtAppName fails with that resource name.
        int missingId = R.id.imgAppIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgAppIcon);
        if (imageView != null) {
            missingId = R.id.txtAppName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtAppName);
            if (textView != null) {
                missingId = R.id.imgLock;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgLock);
                if (appCompatImageView != null) {
                    missingId = R.id.rootLay;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rootLay);
                    if (frameLayout != null) {
                        androidx.fragment.app.g_2 binding = new androidx.fragment.app.g_2((LinearLayout) view, imageView, textView, appCompatImageView, frameLayout, 15);
                        AppLockViewHolder holder = new AppLockViewHolder(binding.g());
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        x8.h_2.h(holder, "holder");
        AppLockViewHolder appLockViewHolder = (AppLockViewHolder) holder;
        // Reads filteredItems, so after filtering, position 0 is the first match rather than the
        // first app.
        AppInfoTQC appInfo = (AppInfoTQC)filteredItems.get(position);
        androidx.fragment.app.g_2 binding = appLockViewHolder.binding;
        ((ImageView)binding.d).setImageDrawable(appInfo.getIcon());
        ((TextView)binding.e_3).setText(appInfo.getAppName());
        // The lock icon is set only for AppTab.APP. For other types imgLock keeps whatever
        // the layout gives it.
        if (listType == AppTab.APP) {
            if (appInfo.isLocked()) {
                ((AppCompatImageView)binding.f).setImageResource(2131231302);
            } else {
                ((AppCompatImageView)binding.f).setImageResource(2131231358);
            }
        }

        // The listener captures this bind's position and item; a row rebound at another position
        // gets a new listener.
        binding.g().setOnClickListener(new ItemClickListener(this,position,appInfo,1));
    }


}
