package app.ui.adapter;

import android.app.PendingIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.notifyorganizertqc.ListNotificationOrganizerActivityTQC;
import com.zalravex.solution.phone.clean.notifyorganizertqc.service.NLServiceTQC;

import java.util.List;

import model.NotificationItem;

/**
 * Rows of the notification organizer: the app's icon, the notification's title and text, and a
 * tick that marks the row for clearing. A tap on the row fires the notification's own intent, as
 * the cancelled original would have.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView text;
        public final CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.notify_icon);
            this.title = itemView.findViewById(R.id.notify_title);
            this.text = itemView.findViewById(R.id.notify_text);
            this.checkBox = itemView.findViewById(R.id.notify_check);
        }
    }

    public final List<NotificationItem> mData;
    public OrganizerView organizerView;

    public NotificationAdapter(List<NotificationItem> data) {
        this.mData = data;
    }

    /** Shows the items the listener service collected. */
    public NotificationAdapter() {
        this(NLServiceTQC.notificationList);
    }

    @Override
    public final int getItemCount() {
        return mData.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_organizer, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        NotificationItem item = mData.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.title.setText(item.title);
        holder.text.setText(item.text);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.selected);
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.selected = checked;
            if (organizerView instanceof ListNotificationOrganizerActivityTQC) {
                ((ListNotificationOrganizerActivityTQC) organizerView).refreshList();
            }
        });
        holder.itemView.setOnClickListener(view -> {
            PendingIntent contentIntent = item.contentIntent;
            if (contentIntent != null) {
                try {
                    contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
