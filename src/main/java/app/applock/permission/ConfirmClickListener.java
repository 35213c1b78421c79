/*
 * Handles the two buttons of AppLockConfirmFragment, chosen by index. Index 0 launches
 * UnlockAppContinuation in a new IO-dispatcher scope and dismisses without waiting for it; any
 * other index only dismisses.
 */
package app.applock.permission;

import x8.h_2;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener
        implements View.OnClickListener {

    public final int index;

    public final AppLockConfirmFragment fragment;

    public ConfirmClickListener(
            AppLockConfirmFragment fragment,
            int index
    ) {
        this.index = index;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        int index = this.index;

        AppLockConfirmFragment fragment = this.fragment;

        switch (index) {

            case 0: {
                int sourceIndex = AppLockConfirmFragment.sourceIndex;

                h_2.h(fragment, "this$0");

                // The coroutine runs in its own scope rather than the fragment's, so it keeps
                // running after the dismiss below. It reads appInfo from the fragment object,
                // which stays reachable through the coroutine.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnlockAppContinuation(
                                fragment,
                                null
                        ));

                fragment.dismiss();

                return;
            }

            default: {
                int sourceIndex = AppLockConfirmFragment.sourceIndex;

                h_2.h(fragment, "this$0");

                fragment.dismiss();

                return;
            }
        }
    }
}
