/*
 * RecyclerView adapter that shows AppInfoTQC entries with icon, name, formatted size and a
 * selection icon, and sends clicks back through AppItemClickListener. Each holder checks its child
 * views once before an ItemAppBinding is built. Every bind reads the model's current selection
 * flag, so toggling that flag and calling notifyItemChanged is enough to refresh a row.
 */
package app.ui.adapter;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.callback.AppSelectionHandler;
import app.permission.FileSizeFormatter;
import databinding.ItemAppBinding;
import gallery.hide.SizeText;

import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import java.text.DecimalFormat;
import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, held by reference and not copied; its size drives getItemCount, and every
     * element must be an AppInfoTQC or binding throws ClassCastException.
     */
    public final List apps;
    /**
     * Receives each toggled app from AppItemClickListener after its row has been refreshed.
     */
    public final AppSelectionHandler listener;

    public AppListAdapter(List list, AppSelectionHandler appSelectionHandler) {
        x8.h_2.h(list, "listApp");
        x8.h_2.h(appSelectionHandler, "appAdapterListener");
        this.apps = list;
        this.listener = appSelectionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        x8.h_2.h(appViewHolder, "holder");
        AppInfoTQC appInfoTQC = (AppInfoTQC) this.apps.get(position);
        ItemAppBinding binding = appViewHolder.binding;
        binding.appIcon.setImageDrawable(appInfoTQC.getDrawableIcon());
        binding.appName.setText(appInfoTQC.getNameApp());
        DecimalFormat decimalFormat = FileSizeFormatter.decimalFormat;
        // The size is split into a number and a unit and joined with a space, so a text of 12 and
        // a unit of KB show as "12 KB".
        SizeText sizeText = FileSizeFormatter.formatBytes(appInfoTQC.getSize());
        binding.appSize.setText(sizeText.text + " " + sizeText.unit);
        // These are the same two drawables LanguageAdapter uses for selected and unselected rows.
        if (appInfoTQC.isListAppSelect()) {
            binding.selectIcon.setImageResource(2131231074);
        } else {
            binding.selectIcon.setImageResource(2131231073);
        }
        // Both listeners are replaced on every bind, so a recycled view always acts on the model
        // and position it shows now.
        binding.selectIcon.setOnClickListener(new AppItemClickListener(appInfoTQC, this, position, 0));
        appViewHolder.itemView.setOnClickListener(new AppItemClickListener(appInfoTQC, this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        x8.h_2.h(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558588, viewGroup, false);
        // Tracks the id being checked, so the thrown message names the first required child that
        // is missing.
        int missingId = 2131361987;
        ImageView imageView = (ImageView) view.findViewById(2131361987);
        if (imageView != null) {
            missingId = 2131361989;
            TextView textView = (TextView) view.findViewById(2131361989);
            if (textView != null) {
                missingId = 2131362114;
                ImageView imageView2 = (ImageView) view.findViewById(2131362114);
                if (imageView2 != null) {
                    missingId = 2131363139;
                    TextView textView2 = (TextView) view.findViewById(2131363139);
                    if (textView2 != null) {
                        // The inflated root itself must be a LinearLayout; it is passed to the
                        // binding and becomes the holder's item view.
                        LinearLayout linearLayout = (LinearLayout) view;
                        ItemAppBinding binding = new ItemAppBinding(linearLayout, imageView, textView, imageView2, textView2);
                        AppViewHolder appViewHolder = new AppViewHolder(linearLayout);
                        appViewHolder.binding = binding;
                        return appViewHolder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
