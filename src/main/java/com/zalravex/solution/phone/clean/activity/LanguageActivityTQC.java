/*
 * Builds a language picker screen. It inflates the layout, checks that every required child view
 * exists, then fills a fixed list of language entries and hands that list to a RecyclerView
 * adapter; each entry's selected flag comes from the saved "TAG_LANGUAGE" preference. Several
 * lazies hold computed state. The Boolean from provider mode 1 is read by onCreate, which uses it
 * to show or hide the selector row and to pick the close button's listener mode, and by
 * onBackPressed, which ignores back while it is true. When ads are not removed, a medium native ad
 * is loaded into the ad container, and every completed creation logs an "on_language" analytics
 * event.
 */
package com.zalravex.solution.phone.clean.activity;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import app.clean.callback.LanguageActivityRef;
import app.clean.callback.LanguageClickListener;
import app.clean.callback.LanguageProvider;
import app.clean.callback.ProviderFunction;

import app.permission.PermissionHelper;

import app.ui.adapter.LanguageAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.PermissionChecker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;

import app.context.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import language.LanguageModelTQC;

import layouts.AppListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivityTQC extends BaseAdActivity {
    public static final int RESERVED;

    /**
     * Assigned in onCreate from the currentLanguage lazy once the list is filled; it is null
     * before that point.
     */
    public LanguageModelTQC selectedLanguage;
    /**
     * Computed by LanguageProvider mode 1 on its first getValue and cached after that, so
     * onBackPressed and onCreate always see the same Boolean.
     */
    public final Lazy adsDisabled = LazyKt.lazy(new LanguageProvider(this, 1));

    /**
     * Filled by onCreate with thirteen entries, in the order they are displayed; the adapter lazy
     * is first read only after this list is complete.
     */
    public final ArrayList languages = new ArrayList<>();
    /**
     * Adapter from provider mode 0. It is created on its first read in onCreate, which comes after
     * the languages list is populated.
     */
    public final Lazy languageAdapter = LazyKt.lazy(new LanguageProvider(this, 0));
    /**
     * Provider mode 2; read once in onCreate to initialise selectedLanguage.
     */
    public final Lazy currentLanguage = LazyKt.lazy(new LanguageProvider(this, 2));

    /**
     * Created from a shared provider constant on first use, which only happens when ads are not
     * removed.
     */
    public final Lazy adController2 = LazyKt.lazy(ProviderFunction.PROVIDER_4);

    public final LanguageActivityRef adapterListener = new LanguageActivityRef(this);
    public AppListBinding binding;

    static {
        RESERVED = 0;
    }

    @Override
    public final void onBackPressed() {
        // When the flag is true, super is never called, so the back key is swallowed and the
        // activity stays open.
        if (!(Boolean) this.adsDisabled.getValue()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root must be a ConstraintLayout because it is cast to one
        // when the binding is built.
        View view = this.getLayoutInflater().inflate(2131558448, null, false);
        // Each required child is looked up in turn; the first missing id is reported below.
        int missingId = 2131362083;
        LinearLayoutCompat languageSelector = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362083);
        if (languageSelector != null) {
            missingId = 2131362087;
            LinearLayoutCompat closeButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362087);
            if (closeButton != null) {
                missingId = 2131362554;
                // Example: if the card view is missing, missingId already holds its id, so the
                // exception names that view and not a later one.
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362554);
                if (cardView != null) {
                    missingId = 2131362561;
                    RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362561);
                    if (headerLayout != null) {
                        missingId = 2131362697;
                        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362697);
                        if (adContainer != null) {
                            missingId = 2131362803;
                            RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362803);
                            if (languageList != null) {
                                // The binding is stored before any listener is attached, because
                                // every later step reaches the views through it.
                                this.setContentView((this.binding = new AppListBinding((ConstraintLayout) view,
                                        languageSelector, closeButton, cardView, headerLayout, adContainer,
                                        languageList, 15)).getRoot());
                                ((LinearLayoutCompat) binding.languageSelector).setOnClickListener(new LanguageClickListener(this, 0));
                                // The preferences come from a static field that must be
                                // initialised before this screen opens; otherwise the
                                // uninitialised-property exception is thrown here.
                                SharedPreferences settings = PermissionHelper.settings;
                                if (settings == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                                    throw null;
                                }
                                String savedLanguage;
                                // A null result from getString also falls back to "default", so
                                // savedLanguage is never null in the comparisons below.
                                if ((savedLanguage = settings.getString("TAG_LANGUAGE", "default")) == null) {
                                    savedLanguage = "default";
                                }

                                // Each entry pairs a code with an icon resource and is selected
                                // only when its code equals the saved one. For a saved "fr", only
                                // the fr entry is true; for a saved "zh", no entry is selected.
                                this.languages.add(new LanguageModelTQC(
                                        "default",
                                        2131231274,
                                        Intrinsics.areEqual(savedLanguage, "default")
                                ));
                                // Entries are appended in display order, so inserting one here
                                // shifts the position of every later row.
                                this.languages.add(new LanguageModelTQC(
                                        "en",
                                        2131231275,
                                        Intrinsics.areEqual(savedLanguage, "en")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "de",
                                        2131231278,
                                        Intrinsics.areEqual(savedLanguage, "de")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "es",
                                        2131231276,
                                        Intrinsics.areEqual(savedLanguage, "es")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "fr",
                                        2131231277,
                                        Intrinsics.areEqual(savedLanguage, "fr")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "hi",
                                        2131231279,
                                        Intrinsics.areEqual(savedLanguage, "hi")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "ja",
                                        2131231281,
                                        Intrinsics.areEqual(savedLanguage, "ja")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "pt",
                                        2131231282,
                                        Intrinsics.areEqual(savedLanguage, "pt")
                                )
                                );

                                this.languages.add(new LanguageModelTQC(
                                        "tr",
                                        2131231285,
                                        Intrinsics.areEqual(savedLanguage, "tr")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "it",
                                        2131231280,
                                        Intrinsics.areEqual(savedLanguage, "it")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "ko",
                                        2131231284,
                                        Intrinsics.areEqual(savedLanguage, "ko")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "ar",
                                        2131231283,
                                        Intrinsics.areEqual(savedLanguage, "ar")
                                )
                                );
                                this.languages.add(new LanguageModelTQC(
                                        "vi",
                                        2131231286,
                                        Intrinsics.areEqual(savedLanguage, "vi")
                                )
                                );
                                // Forcing the lazy here, after all entries exist, fixes its value
                                // for this instance, since a Lazy computes only once.
                                selectedLanguage = (LanguageModelTQC) this.currentLanguage.getValue();
                                // True hides the selector row (8 is View.GONE) and gives the close
                                // button listener mode 1; false shows the row (0 is View.VISIBLE)
                                // and uses mode 2.
                                if ((Boolean) this.adsDisabled.getValue()) {
                                    ((LinearLayoutCompat) this.binding.languageSelector).setVisibility(8);
                                    ((LinearLayoutCompat) this.binding.closeButton).setOnClickListener(new LanguageClickListener(this, 1));
                                } else {
                                    ((LinearLayoutCompat) this.binding.languageSelector).setVisibility(0);
                                    ((LinearLayoutCompat) this.binding.closeButton).setOnClickListener(new LanguageClickListener(this, 2));
                                }

                                ((RecyclerView) this.binding.languageList).setLayoutManager(new LinearLayoutManager(this, 1, false));
                                ((RecyclerView) this.binding.languageList).setAdapter((LanguageAdapter) this.languageAdapter.getValue());

                                // Skipped entirely when ads are removed, so in that case the ad
                                // controller lazy is never created.
                                if (!PermissionChecker.adsRemoved) {
                                    WeldeRoAdController adController = (WeldeRoAdController) this.adController2.getValue();
                                    String adUnitId = PermissionHelper.adUnitIdQuaternary;
                                    // Medium-size native ad whose call-to-action colour comes from
                                    // a colour resource; the built request renders into the
                                    // adContainer frame.
                                    NativeAdRequest.Builder builder = new NativeAdRequest.Builder(this)
                                            .sizeType(NativeAdRequest.Type.Medium)
                                            .colorCTA(ResourcesCompat.getColor(this.getResources(), 2131099777, null));
                                    adController.loadAndShow(adUnitId,
                                            builder.withView((FrameLayout) binding.adContainer).build());
                                }
                                try {
                                    // The analytics handle is a shared static field, created on
                                    // first use from the application context.
                                    if (PermissionHelper.analytics == null) {
                                        PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance;
                                        PermissionHelper.analytics = FirebaseAnalytics.getInstance(AppContext.getContext());
                                    }

                                    FirebaseAnalytics analytics = PermissionHelper.analytics;
                                    Intrinsics.checkNotNull(analytics);
                                    // An empty Bundle means the event carries only its name.
                                    analytics.logEvent("on_language", new Bundle());
                                } catch (Exception exception) {
                                    // Failures are printed and ignored, so analytics cannot stop
                                    // the screen from opening.
                                    exception.printStackTrace();
                                } catch (OutOfMemoryError error) {
                                    // On out-of-memory the static handle is cleared, so the next
                                    // caller builds a new instance.
                                    PermissionHelper.analytics = null;
                                }
                                // Reached only when every child was found; the return skips the
                                // missing-view exception below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first child that was null, and that id's resource name is
        // put into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
