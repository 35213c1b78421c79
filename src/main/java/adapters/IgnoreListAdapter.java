package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.notifyorganizertqc.IgnoreListNotifyActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.utils.SharedPrefTQC;

import java.util.ArrayList;
import java.util.List;

import model.NotificationItem;

/**
 * Rows of the notification ignore list: each launcher app with a tick. A ticked app's
 * notifications are organized; unticking it puts its package on the ignore list
 * (KEY_PUT_LIST_PACKAGE), which the listener service reads before collecting.
 */
public final class IgnoreListAdapter extends RecyclerView.Adapter<IgnoreListAdapter.ViewHolder> {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.ignore_icon);
            this.name = itemView.findViewById(R.id.ignore_name);
            this.checkBox = itemView.findViewById(R.id.ignore_check);
        }
    }

    public IgnoreListNotifyActivityTQC activity;
    public final List<NotificationItem> items;

    /** Apps already on the saved ignore list start unticked. */
    public IgnoreListAdapter(IgnoreListNotifyActivityTQC activity, List<NotificationItem> items) {
        this.activity = activity;
        this.items = items;
        List<String> ignored = SharedPrefTQC.getListString(activity, "KEY_PUT_LIST_PACKAGE");
        for (NotificationItem item : activity.allNotifications) {
            if (ignored.contains(item.packageName)) {
                item.selected = false;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ignore_app, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        NotificationItem item = items.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.name.setText(item.title);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.selected);
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.selected = checked;
            saveIgnoredPackages();
        });
    }

    /** Stores every unticked app of the whole list (not only the filtered rows). */
    public final void saveIgnoredPackages() {
        ArrayList<String> ignored = new ArrayList<>();
        for (NotificationItem item : activity.allNotifications) {
            if (!item.selected) {
                ignored.add(item.packageName);
            }
        }
        SharedPrefTQC.companion.putListString(activity, "KEY_PUT_LIST_PACKAGE", ignored);
    }
}
