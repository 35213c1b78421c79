package battery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.callback.ClickActionListener;
import app.permission.FileSizeFormatter;
import app.view.ActiveAppListHolder;

import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import databinding.ItemAppBinding;
import gallery.hide.SizeText;

import java.util.List;

/**
 * Rows of the battery-draining apps screen. It holds every scanned app (so positions match the
 * screen's list); the rows of apps not in recent use are collapsed, so only the active ones show.
 * A tap opens the app's system details through ClickActionListener.
 */
public final class ActiveAppAdapter extends RecyclerView.Adapter<ActiveAppAdapter.ViewHolder> {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppBinding binding;

        public ViewHolder(ItemAppBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final List items;
    public final ActiveAppListHolder holder;

    public ActiveAppAdapter(List items, ActiveAppListHolder holder) {
        this.items = items;
        this.holder = holder;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558588, parent, false);
        ItemAppBinding binding = new ItemAppBinding((LinearLayout) view, (ImageView) view.findViewById(2131361987), (TextView) view.findViewById(2131361989), (ImageView) view.findViewById(2131362114), (TextView) view.findViewById(2131363139));
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        AppInfoTQC appInfo = (AppInfoTQC) items.get(position);
        ItemAppBinding binding = viewHolder.binding;
        ViewGroup.LayoutParams params = binding.root.getLayoutParams();
        if (!appInfo.isActive()) {
            binding.root.setVisibility(View.GONE);
            params.height = 0;
            binding.root.setLayoutParams(params);
            binding.root.setOnClickListener(null);
            return;
        }
        binding.root.setVisibility(View.VISIBLE);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.root.setLayoutParams(params);
        binding.appIcon.setImageDrawable(appInfo.getDrawableIcon());
        binding.appName.setText(appInfo.getNameApp());
        SizeText sizeText = FileSizeFormatter.formatBytes(appInfo.getSize());
        binding.appSize.setText(sizeText.text + " " + sizeText.unit);
        binding.selectIcon.setVisibility(View.GONE);
        binding.root.setOnClickListener(new ClickActionListener(holder, 4, appInfo));
    }
}
