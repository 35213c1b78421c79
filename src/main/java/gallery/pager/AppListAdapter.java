package gallery.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;

import java.util.HashMap;
import java.util.List;

import app.clean.specific.AppItemViewHolder;
import app.filelist.FileSizeFormatter;
import gallery.hide.SizeText;
import search.FileRecord;

/**
 * The rows of the supported-apps list (SpecificShowAppListActivity): one FileRecord each, with the
 * app's name, its icon from the name-keyed icon map and the size its files were last counted at.
 * A tapped row opens that app's cleaner (AppItemViewHolder.onClick reads context and items).
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppItemViewHolder> {
    public final Context context;
    public final Object owner;
    public List items;
    public final HashMap iconMap;

    public AppListAdapter(Context context, Object owner, List items, HashMap iconMap) {
        this.context = context;
        this.owner = owner;
        this.items = items;
        this.iconMap = iconMap;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_specific_app, parent, false));
    }

    @Override
    public final void onBindViewHolder(AppItemViewHolder holder, int position) {
        FileRecord record = (FileRecord) this.items.get(position);
        holder.setListener(this);
        holder.getTitleView().setText(record.name);
        // Names missing from the map keep the placeholder icon of the row layout.
        Integer icon = (Integer) this.iconMap.get(record.name);
        if (icon != null) {
            holder.getIconView().setImageResource(icon);
        }
        SizeText size = FileSizeFormatter.formatSize(record.size);
        holder.getDetailView().setText(size.text + size.unit);
    }
}
