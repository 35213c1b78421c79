/*
 * Reacts to picking an app on the app manager screen. If the app differs from the current
 * selection, the old selection's listAppSelect flag is cleared and SelectAppCoroutine is launched
 * on ioScope to swap the selection. If it is the same app, only the action button is refreshed.
 */
package app.clean.callback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalravex.solution.phone.clean.activity.AppManagerActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;
import binding.AppManagerBinding;

public final class AppSelectionHandler {

    public final AppManagerActivityTQC activity;

    public AppSelectionHandler(AppManagerActivityTQC activity) {
        this.activity = activity;
    }

    public final void onAppSelected(AppInfoTQC app) {
        boolean isSameApp = x8.h_2.b(
                app.getPackageName(),
                activity.selectedApp != null ? activity.selectedApp.getPackageName() : null
        );

        if (!isSameApp) {
            // The old app's flag is cleared here, before the coroutine replaces selectedApp,
            // because once the swap happens this code no longer holds a reference to the old app.
            if (activity.selectedApp != null) {
                activity.selectedApp.setListAppSelect(false);
            }

            BuildersKt.launch(activity.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAppCoroutine(activity, app, null));
        } else {
            AppManagerBinding binding = activity.binding;
            if (binding == null) {
                // If x8.h_2.s returns, throw null raises a NullPointerException, so a null binding
                // always ends the call with an exception.
                x8.h_2.s("binding");
                throw null;
            }

            // The button is on only when an app is selected and its listAppSelect flag is true.
            boolean isSelectable = activity.selectedApp != null
                    && activity.selectedApp.isListAppSelect();

            binding.actionButton.setEnabled(isSelectable);
        }
    }

}
