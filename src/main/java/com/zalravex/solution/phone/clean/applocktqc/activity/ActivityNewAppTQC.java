/*
 * Screen that inflates a layout with an icon and three text views, checks each is present, builds
 * a NewAppBinding, and then starts NewAppLoadCoroutine on ioScope to fill in its content.
 * missingId is updated before every lookup, so the NullPointerException names the exact view that
 * was absent. uiScope and ioScope share one Job, so cancelling it stops the load coroutine along
 * with any other coroutine launched in either scope.
 */
package com.zalravex.solution.phone.clean.applocktqc.activity;

import com.google.android.gms.internal.ads.Gu;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;

import views.NewAppBinding;

import kotlinx.coroutines.CoroutineScope;


import app.intruder.NewAppLoadCoroutine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.provider.ProviderFactory;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen whose content loads in NewAppLoadCoroutine on ioScope. Its scopes share one Job, cancelled
 * after super.onDestroy.
 */
public final class ActivityNewAppTQC extends AppCompatActivity {
    public final char quoteChar = '"';
    public final Lazy viewModel;
    public final Job job;
    public final CoroutineScope uiScope;
    public final CoroutineScope ioScope;
    public NewAppBinding binding;

    public ActivityNewAppTQC() {
        this.viewModel = Gu.k0(new ProviderFactory(this, 11));
        // A parentless Job; failure or cancellation of one child cancels the Job and, with it,
        // every coroutine under both scopes.
        this.job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        this.uiScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job));
        this.ioScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558452, null, false);
        // Updated just before each lookup, so when a lookup returns null it already names that
        // view.
        int missingId = 2131362517;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362517);
        if (icon != null) {
            missingId = 2131363057;
            TextView done = (TextView) ViewBindings.findChildViewById(inflate, 2131363057);
            if (done != null) {
                missingId = 2131363107;
                TextView name = (TextView) ViewBindings.findChildViewById(inflate, 2131363107);
                if (name != null) {
                    missingId = 2131363148;
                    TextView title = (TextView) ViewBindings.findChildViewById(inflate, 2131363148);
                    if (title != null) {
                        // The root itself is the ConstraintLayout, so no lookup is needed for it.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new NewAppBinding(constraintLayout, icon, done, name, title, 0);
                        setContentView(constraintLayout);
                        NewAppLoadCoroutine loadTask = new NewAppLoadCoroutine(this, null);
                        // Launched with DEFAULT start on ioScope, so the body is scheduled on an
                        // IO thread right away; touching views from it needs a switch to the main
                        // dispatcher.
                        kotlinx.coroutines.BuildersKt.launch(this.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadTask);
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null cause gives a plain cancellation; coroutines still running get a
        // CancellationException at their next suspension point.
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }
}
