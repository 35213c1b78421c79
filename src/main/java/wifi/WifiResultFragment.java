package wifi;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalravex.solution.phone.clean.R;

/**
 * Replaces the Wi-Fi risk list once the phone joins another network (MultiplexBroadcastReceiver
 * kind 15): the listed risks were found on the old network, so they are no longer shown.
 */
public final class WifiResultFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView message = new TextView(inflater.getContext());
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.wifi_network_changed);
        return message;
    }
}
