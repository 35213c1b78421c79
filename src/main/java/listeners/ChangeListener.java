package listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

/**
 * Row taps of the app lists, chosen by kind. Kind 0, the apps with sensitive permissions: the
 * tapped app is handed to AppSensitiveDetailsActivityTQC (its static appInfo) and that screen
 * opens.
 */
public final class ChangeListener implements OnItemClickListener {
    public final Object target;
    public final int kind;

    public ChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AppPermissionActivityTQC activity = (AppPermissionActivityTQC) this.target;
        AppSensitiveDetailsActivityTQC.appInfo = (AppInfoTQC) adapter.getItem(position);
        activity.startActivity(new Intent(activity, AppSensitiveDetailsActivityTQC.class));
    }
}
