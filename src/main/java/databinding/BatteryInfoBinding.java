package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravex.solution.phone.clean.R;

/**
 * View binding of the battery information screen (layout activity_battery_information): the
 * percent and remaining-time texts, six value rows (each an item_battery_info row), and the
 * estimate, charge and active-apps blocks.
 */
public final class BatteryInfoBinding {
    /** One value row: icon, title and value. */
    public static final class ItemBinding {
        public final ConstraintLayout root;

        public ItemBinding(ConstraintLayout root) {
            this.root = root;
        }

        public final ConstraintLayout getRoot() {
            return root;
        }
    }

    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView tvPercent;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final ItemBinding itemCapacity;
    public final ItemBinding itemStatus;
    public final ItemBinding itemTemperature;
    public final ItemBinding itemCurrent;
    public final ItemBinding itemHealth;
    public final ItemBinding itemVoltage;
    public final ConstraintLayout layoutEstimate;
    public final ConstraintLayout layoutCharge;
    public final ProgressBar progressBar;
    public final ConstraintLayout layoutAppActive;

    private BatteryInfoBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvPercent = root.findViewById(R.id.tv_percent);
        this.tvHours = root.findViewById(R.id.tv_hours);
        this.tvMinutes = root.findViewById(R.id.tv_minutes);
        this.itemCapacity = new ItemBinding((ConstraintLayout) root.findViewById(R.id.item_capacity));
        this.itemStatus = new ItemBinding((ConstraintLayout) root.findViewById(R.id.item_status));
        this.itemTemperature = new ItemBinding((ConstraintLayout) root.findViewById(R.id.item_temperature));
        this.itemCurrent = new ItemBinding((ConstraintLayout) root.findViewById(R.id.item_current));
        this.itemHealth = new ItemBinding((ConstraintLayout) root.findViewById(R.id.item_health));
        this.itemVoltage = new ItemBinding((ConstraintLayout) root.findViewById(R.id.item_voltage));
        this.layoutEstimate = root.findViewById(R.id.layout_estimate);
        this.layoutCharge = root.findViewById(R.id.layout_charge);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.layoutAppActive = root.findViewById(R.id.layout_app_active);
    }

    public static BatteryInfoBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_battery_information, null, false);
        return new BatteryInfoBinding((LinearLayout) view);
    }

    public final LinearLayout getRoot() {
        return root;
    }
}
