package toast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.pool.DialogBinding;

/**
 * The app-lock screens' toast: a message with an icon in a tinted box (layout_lock_toast). Null
 * resources are left out; flags is the caller's bit set of the values it left at their default
 * and is not needed here.
 */
public final class BatteryStatsHolder {
    private BatteryStatsHolder() {
    }

    public static Toast makeToast(Context context, String message, Integer iconRes, Integer fontRes, Integer backgroundRes,
                                  Integer tintColorRes, Integer textColorRes, boolean longDuration, int flags) {
        DialogBinding view = DialogBinding.inflate(LayoutInflater.from(context), null, false);
        view.tvMessage.setText(message);
        if (iconRes != null) {
            view.ivIcon.setImageResource(iconRes);
        }
        if (fontRes != null) {
            try {
                view.tvMessage.setTypeface(ResourcesCompat.getFont(context, fontRes));
            } catch (Exception e) {
                // Without the font the default typeface stays.
                e.printStackTrace();
            }
        }
        if (backgroundRes != null) {
            view.layoutContent.setBackgroundResource(backgroundRes);
        }
        if (tintColorRes != null) {
            view.layoutContent.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, tintColorRes)));
        }
        if (textColorRes != null) {
            view.tvMessage.setTextColor(ContextCompat.getColor(context, textColorRes));
        }
        Toast toast = new Toast(context);
        toast.setView(view.root);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 160);
        return toast;
    }
}
