/*
 * Shows an out-stream video ad player that another part of the program hands over through the two
 * static fields, which must be set before this activity starts. onCreate inflates the screen,
 * attaches the player view, makes the close button end the player's activity, registers lifecycle
 * callbacks for the player on the application, and then starts the ads manager. onDestroy clears
 * both fields, so each launch needs freshly set values.
 */
package io.weldero.mobile.ads.ima.outstream;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;

import ads.ima.sdk.CompactVideoAdPlayer;

import ads.ima.sdk.PlayerLifecycleCallbacks;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.ads.interactivemedia.v3.api.AdsManager;

import databinding.AppListBinding;

import io.weldero.mobile.ads.R;


public final class IMAOutStreamActivity extends AppCompatActivity {
    /**
     * Shared with the code that launches this screen: it sets both fields before start, and
     * onDestroy resets them to null.
     */
    public static AdsManager adsManager;
    public static CompactVideoAdPlayer adView;

    @Override
    public final void onCreate(Bundle bundle) {
        ConstraintLayout constraintLayout;
        super.onCreate(bundle);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        int i = R.layout.activity_out_stream;
        // With a null parent and attachToRoot false, the root comes back unattached and is then
        // made the content view.
        constraintLayout = (ConstraintLayout) layoutInflater.inflate(i, null, false);
        if (constraintLayout == null) {
            throw new NullPointerException("rootView");
        } else {
            setContentView(constraintLayout);
            CompactVideoAdPlayer compactVideoAdPlayer = adView;
            if (compactVideoAdPlayer != null) {
                // The player keeps this activity so that its close button and the application
                // lookup below can reach it.
                compactVideoAdPlayer.activity = this;
                // Android's addView throws IllegalStateException if the player view still has
                // another parent.
                constraintLayout.addView(compactVideoAdPlayer);
                AppListBinding oSAlreadyInitialized = compactVideoAdPlayer.binding;

                if (oSAlreadyInitialized != null) {


                    ((ImageView) oSAlreadyInitialized.closeButton).setOnClickListener(v -> {
                        // A tap on close ends the screen of the player's activity.
                        if (compactVideoAdPlayer.activity != null) {
                            compactVideoAdPlayer.activity.finish();
                        }
                    });
                    Application application = null;
                    // The application context is used only when it is an Application; otherwise no
                    // lifecycle callbacks are registered.
                    Context activity = compactVideoAdPlayer.activity;
                    if (activity != null) {
                        activity = activity.getApplicationContext();
                    } else {
                        activity = null;
                    }
                    if (activity instanceof Application) {
                        application = (Application) activity;
                    }
                    if (application != null) {
                        application.registerActivityLifecycleCallbacks(new PlayerLifecycleCallbacks(compactVideoAdPlayer));
                    }
                } else {
                    h_2.s("binding");
                    // A player without a binding makes onCreate fail with a NullPointerException.
                    throw null;

                }
            }
            AdsManager adsManager2 = adsManager;
            if (adsManager2 != null) {
                // The ads manager starts only after the player view is on screen; with no manager
                // set, nothing plays.
                adsManager2.start();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adsManager = null;
        adView = null;
    }
}
