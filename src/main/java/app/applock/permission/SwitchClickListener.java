/*
 * Click listener for the app-lock settings fragment with three modes. Mode 0 starts
 * LoadAppInfoCoroutine on the IO dispatcher, which begins the lock-then-enable chain. Mode 1 and
 * every other value share one body: permissionSwitch is turned on if it reads off and left alone
 * otherwise.
 */
package app.applock.permission;

import app.db.migration.AntivirusBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final AppLockSettingsFragment owner;

    public SwitchClickListener(AppLockSettingsFragment appLockSettingsFragment, int i) {
        this.mode = i;
        this.owner = appLockSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final AppLockSettingsFragment appLockSettingsFragment = this.owner;
        switch (mode) {
            case 0:
                boolean z = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                // The scope is built fresh for this launch and not tied to the fragment, so the
                // fragment's lifecycle does not cancel the chain.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAppInfoCoroutine(appLockSettingsFragment, null));
                return;
            case 1:
                boolean z2 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                AntivirusBinding antivirusBinding = appLockSettingsFragment.binding;
                // binding is read twice in this branch, and each read throws if the fragment's
                // view has not been created.
                if (antivirusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!((SwitchMaterial) antivirusBinding.permissionSwitch).isChecked()) {
                    AntivirusBinding antivirusBinding2 = appLockSettingsFragment.binding;
                    if (antivirusBinding2 != null) {
                        ((SwitchMaterial) antivirusBinding2.permissionSwitch).setChecked(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            // The default body matches mode 1, so any mode other than 0 behaves the same.
            default:
                boolean z3 = AppLockSettingsFragment.isXiaomi;
                Intrinsics.checkNotNullParameter(appLockSettingsFragment, "this$0");
                AntivirusBinding antivirusBinding3 = appLockSettingsFragment.binding;
                if (antivirusBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!((SwitchMaterial) antivirusBinding3.permissionSwitch).isChecked()) {
                    AntivirusBinding antivirusBinding4 = appLockSettingsFragment.binding;
                    if (antivirusBinding4 != null) {
                        ((SwitchMaterial) antivirusBinding4.permissionSwitch).setChecked(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
