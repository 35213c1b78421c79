/*
 * Builds consent form holders from the stored form resources, either loading a form for the
 * caller's listeners or preparing one for caching. Both paths read formResources, take a fresh
 * builder from serviceProvider, attach the resources to it and build an AppListBinding whose
 * holder factory gives the AdListenerHolder. When formResources holds null, neither path builds
 * anything. loadForm first checks for the main thread, while cacheForm does no such check and
 * defers its work to ThreadHolder.handler.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import common.AppListBinding;
import common.ExceptionCatchingRunnable;

public final class CompanionConfig {
    public final Executor executor;
    /**
     * Read once per call, so each call works with whatever value was current when it started.
     */
    public final AtomicReference formResources = new AtomicReference<>();
    public final AtomicReference pendingFormListeners = new AtomicReference<>();
    public final Factory serviceProvider;

    public CompanionConfig(Factory factory, ThreadExecutor threadExecutor) {
        this.serviceProvider = factory;
        this.executor = threadExecutor;
    }

    public void loadForm(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener) {
        ThreadHolder.ensureMainThread();
        FormResources formResources = (FormResources) this.formResources.get();
        if (formResources == null) {
            // Missing resources are reported through the failure listener with code 3 instead of
            // being thrown, and the success listener is never called.
            onConsentFormLoadFailureListener.onConsentFormLoadFailure(new FormErrorBuilder(3, "No available form can be built.").build());
            return;
        }
        com.google.android.gms.common.internal.r_2 builder = (com.google.android.gms.common.internal.r_2) this.serviceProvider.get();
        // The resources must be on the builder before the binding is made from its component.
        builder.d = formResources;
        ((AdListenerHolder) ((Factory) new AppListBinding((ConsentComponent) builder.c, formResources).holderFactory).get()).load(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
    }

    public void cacheForm() {
        FormResources formResources = (FormResources) this.formResources.get();
        if (formResources == null) {
            Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            return;
        }
        com.google.android.gms.common.internal.r_2 builder = (com.google.android.gms.common.internal.r_2) this.serviceProvider.get();
        // Same builder setup as in loadForm, so the cached holder is built from the same
        // resources.
        builder.d = formResources;
        AdListenerHolder holder = (AdListenerHolder) ((Factory) new AppListBinding((ConsentComponent) builder.c, formResources).holderFactory).get();
        // The flag is set before the post, so the posted runnable always sees the holder marked as
        // cached.
        holder.cached = true;
        // The holder's work runs later on the handler thread, so cacheForm returns before any form
        // is prepared.
        ThreadHolder.handler.post(new ExceptionCatchingRunnable(this, holder, 20));
    }
}
