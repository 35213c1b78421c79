package drawermenu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalravex.solution.phone.clean.R;

/**
 * View binding of the main screen's drawer (layout_drawer_menu, included in activity_main): toolbar, four option rows and the version label.
 */
public final class SettingBinding implements ViewBinding {
    public final View root;
    public final Object toolbar;
    public final Object row1;
    public final Object row2;
    public final Object row3;
    public final Object row4;
    public final Object versionText;

    private SettingBinding(View root, Toolbar toolbar, LinearLayout row1, LinearLayout row2, LinearLayout row3,
            LinearLayout row4, TextView versionText) {
        this.root = root;
        this.toolbar = toolbar;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.versionText = versionText;
    }

    public static SettingBinding bind(View root) {
        int missingId = R.id.toolbar;
        Toolbar toolbar = root.findViewById(missingId);
        if (toolbar != null) {
            missingId = R.id.row1;
            LinearLayout row1 = root.findViewById(missingId);
            if (row1 != null) {
                missingId = R.id.row2;
                LinearLayout row2 = root.findViewById(missingId);
                if (row2 != null) {
                    missingId = R.id.row3;
                    LinearLayout row3 = root.findViewById(missingId);
                    if (row3 != null) {
                        missingId = R.id.row4;
                        LinearLayout row4 = root.findViewById(missingId);
                        if (row4 != null) {
                            missingId = R.id.versionText;
                            TextView versionText = root.findViewById(missingId);
                            if (versionText != null) {
                                return new SettingBinding(root, toolbar, row1, row2, row3, row4, versionText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
