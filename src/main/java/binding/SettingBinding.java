package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalravex.solution.phone.clean.R;

/**
 * View binding of the settings screen (activity_setting): toolbar, four option rows and the version label.
 */
public final class SettingBinding implements ViewBinding {
    public final View root;
    public final Object toolbar;
    public final Object firstOption;
    public final Object secondOption;
    public final Object thirdOption;
    public final Object fourthOption;
    public final Object versionText;

    private SettingBinding(View root, Toolbar toolbar, LinearLayout firstOption, LinearLayout secondOption, LinearLayout thirdOption,
            LinearLayout fourthOption, TextView versionText) {
        this.root = root;
        this.toolbar = toolbar;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.versionText = versionText;
    }

    public static SettingBinding bind(View root) {
        int missingId = R.id.toolbar;
        Toolbar toolbar = root.findViewById(missingId);
        if (toolbar != null) {
            missingId = R.id.firstOption;
            LinearLayout firstOption = root.findViewById(missingId);
            if (firstOption != null) {
                missingId = R.id.secondOption;
                LinearLayout secondOption = root.findViewById(missingId);
                if (secondOption != null) {
                    missingId = R.id.thirdOption;
                    LinearLayout thirdOption = root.findViewById(missingId);
                    if (thirdOption != null) {
                        missingId = R.id.fourthOption;
                        LinearLayout fourthOption = root.findViewById(missingId);
                        if (fourthOption != null) {
                            missingId = R.id.versionText;
                            TextView versionText = root.findViewById(missingId);
                            if (versionText != null) {
                                return new SettingBinding(root, toolbar, firstOption, secondOption, thirdOption, fourthOption, versionText);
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
