/*
 * One click handler shared by HomeFragment's controls; the mode fixed at construction picks the
 * action. Modes 0, 4, 5, 10 and any other value start a fixed activity, 1 and 2 reach the host
 * activity's pager and drawer through owner.adapter, 3 checks usage access before opening the app
 * manager, and 6 to 9 call methods on HomeFragment. Modes 4 and 5, 6 and 7, 8 and 9, and 10 and
 * the default behave the same.
 */
package app.clean.ui;

import app.clean.callback.MainActivityRef;
import app.permission.PermissionHelper;
import app.permission.PermissionType;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravex.solution.phone.clean.activity.AntivirusActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;

public final class NavClickListener implements View.OnClickListener {

    public final HomeFragment owner;
    /**
     * Chooses the branch in onClick; it never changes after construction.
     */
    public final int mode;

    public NavClickListener(HomeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.startActivity(new Intent(owner.requireContext(), AppManagerActivityTQC.class));
                return;
            case 1: {
                MainActivityRef ref = owner.adapter;
                // A null adapter (host reference) makes the click do nothing.
                if (ref != null) {
                    // Switches the host's pager to page 1, its second page.
                    androidx.fragment.app.g_2 binding = ref.activity.binding;
                    ((ViewPager2) binding.g).setCurrentItem(1);
                }
                return;
            }
            case 2: {
                MainActivityRef ref = owner.adapter;
                if (ref != null) {
                    androidx.fragment.app.g_2 binding = ref.activity.binding;
                    // Opens the drawer on the start side
                    DrawerLayout drawer = (DrawerLayout) binding.f;
                    drawer.openDrawer(8388611);
                }
                return;
            }
            case 3: {
                Context context = owner.requireContext();
                // With usage access already granted this opens the app manager straight away;
                // otherwise the user is sent to the system settings first.
                if (PermissionHelper.isUsageAccessAllowed(context)) {
                    owner.startActivity(new Intent(owner.requireContext(), AppManagerActivityTQC.class));
                } else {
                    FragmentActivity activity = owner.requireActivity();
                    // The same check is made again with the activity as Context; if it now passes,
                    // the click does nothing.
                    if (!PermissionHelper.isUsageAccessAllowed(activity)) {
                        // The result for request code 102 goes to the activity's onActivityResult,
                        // not this fragment's, because the activity starts it.
                        activity.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 102);
                        // The guide is launched right after the settings screen, so both are
                        // started by one click.
                        PermissionHelper.launchPermissionGuide(activity, PermissionType.UseStart);
                    }
                }
                return;
            }
            case 4:
                owner.startActivity(new Intent(owner.requireContext(), AppPermissionActivityTQC.class));
                return;
            case 5:
                owner.startActivity(new Intent(owner.requireContext(), AppPermissionActivityTQC.class));
                return;
            case 6:
                owner.startCleanActivity();
                return;
            case 7:
                owner.startCleanActivity();
                return;
            case 8:
                owner.openWifiSecurityWithLocation();
                return;
            case 9:
                owner.openWifiSecurityWithLocation();
                return;
            case 10:
                owner.startActivity(new Intent(owner.requireContext(), AntivirusActivityTQC.class));
                return;
            // Covers 11 and any other mode value.
            default:
                owner.startActivity(new Intent(owner.requireContext(), AntivirusActivityTQC.class));
                return;
        }
    }
}
