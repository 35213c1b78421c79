/*
 * Shows the result screen reached after one of the app's functions finishes. Callers go through
 * start or record, which put the FunctionType in a static field and the size or count in an intent
 * extra. onCreate then binds the views by hand, picks the toolbar title, message and hidden card
 * from the type's ordinal, wires four action buttons and may load a native ad. The type travels in
 * a static, not in the intent, so it is shared across launches, must be set before the activity is
 * created, and can be overwritten by a default that onCreate chooses. The up button closes the
 * screen.
 */
package com.zalravex.solution.phone.clean.activity;

import x8.h_2;
import androidx.viewbinding.ViewBindings;

import common.Companion;

import androidx.core.content.res.ResourcesCompat;

import app.clean.callback.ResultClickListener;
import app.clean.callback.FunctionType;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.core.content.ContextCompat;

import gallery.hide.SizeText;

import io.weldero.mobile.ads.base.NativeAdRequest;

import androidx.appcompat.app.ActionBar;

import config.PermissionChecker;

import databinding.ResultBinding;

import java.text.DecimalFormat;

import app.permission.FileSizeFormatter;
import app.permission.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends BaseAdActivity, which supplies the getAdController used at the end of onCreate. All
 * per-launch input arrives through the static functionType and the TAG_TOTAL_SIZE_CLEAN extra. The
 * instance itself keeps only the binding it builds in onCreate.
 */
public final class ResultActivityTQC extends BaseAdActivity {
    /**
     * A single static Companion shared by the class. onCreate reads only its kind field, and the
     * value 25 there changes how a missing type is defaulted. Nothing in this class modifies it
     * after construction.
     */
    public static final Companion companion = new Companion(27, 0);
    /**
     * The feature whose outcome is shown, read by onCreate instead of an intent extra. Being
     * static, it outlives each screen: start overwrites it on every launch, and a default that
     * onCreate stores here stays for later launches until start replaces it. It may be null on
     * entry; the defaulting step in onCreate decides whether it is filled in before the ordinal
     * switch needs it.
     */
    public static FunctionType functionType;
    /**
     * Built once near the top of onCreate from the inflated layout. Each later use re-reads this
     * field and checks it for null before touching a view, with a throwing branch when that check
     * fails.
     */
    public ResultBinding binding;

    /**
     * Opens the outcome screen for a feature: the type goes to the static functionType the screen
     * reads, the size (or count) to the TAG_TOTAL_SIZE_CLEAN extra.
     */
    public static void start(Activity activity, FunctionType type, long size) {
        // Set before startActivity so the value is already in place when the new activity's
        // onCreate runs. The intent carries only the number, so a second start before that
        // onCreate would replace the type the first launch sees.
        functionType = type;
        Intent intent = new Intent(activity, ResultActivityTQC.class);
        // The key must match the one onCreate reads. A missing extra reads back as 0, which the
        // byte-size cases format as a zero size and ordinal 4 prints as 0.
        intent.putExtra("TAG_TOTAL_SIZE_CLEAN", size);
        // No intent flags are set, so the screen opens on top of the caller in the caller's task
        // and returns to it when finished.
        activity.startActivity(intent);
    }

    /**
     * The organizer's launcher: records the count of removed notifications as the outcome of
     * CLEAN_NOTIFY and opens the screen the same way start does.
     */
    public static void record(Activity activity, FunctionType type, int count) {
        // The int count widens to long without loss, so a count of 7 arrives as 7L and
        // getLongExtra reads it back unchanged. A negative count is passed through as is.
        start(activity, type, (long) count);
    }

    /**
     * Read (only tested against null) by the app details screen when its companion's kind is not
     * its own; that screen's own kind 25 reads its appInfo instead, so nothing here sets it.
     */
    public static Object data;

    /**
     * Inflates the layout, verifies every view the binding relies on, then sets up the toolbar,
     * fills the title and message from functionType, attaches click listeners and finally requests
     * the ad. Each stage depends on the one before: the content view must be set before the
     * toolbar is looked up, and functionType must be non-null before the ordinal switch. If any
     * required child view is absent, the nested checks fall through to the exception at the end of
     * the method, whose message names the id that was missing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // setContentView attaches it. The lookups that follow search this detached tree directly,
        // not the activity's window.
        View inflate = getLayoutInflater().inflate(2131558463, null, false);
        // i2 always holds the id currently being checked. When a lookup returns null, control
        // skips every inner block and reaches the final throw with i2 still naming that view, so
        // each assignment has to stay ahead of its lookup.
        int i2 = 2131361889;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
        // The checks nest rather than return early, so the views kept in locals stay in scope
        // until the binding is built. Each check adds one level here and one closing brace at the
        // bottom of the method.
        if (frameLayout != null) {
            i2 = 2131361978;
            // Some lookups, like this one, only test that a view exists and then discard it. The
            // layout must still contain such views, because a missing one aborts onCreate even
            // though ResultBinding never stores it.
            if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                i2 = 2131361983;
                if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                    i2 = 2131362082;
                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                        i2 = 2131362086;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        // textView2 through textView5 are kept in a row; in the constructor call
                        // they follow directly after the first FrameLayout.
                        if (textView2 != null) {
                            i2 = 2131362091;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView3 != null) {
                                i2 = 2131362096;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                if (textView4 != null) {
                                    i2 = 2131362099;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                    if (textView5 != null) {
                                        // The root of the inflated tree is cast, not looked up.
                                        // The layout's top element must therefore be a
                                        // ConstraintLayout; otherwise the cast throws a
                                        // ClassCastException before the remaining checks run. This
                                        // root becomes the binding's root and the activity's
                                        // content view.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        i2 = 2131362170;
                                        // Not every ConstraintLayout is kept: this one is only
                                        // checked for existence, while the next three are stored
                                        // and passed to the binding.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                            i2 = 2131362181;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
                                            if (constraintLayout2 != null) {
                                                i2 = 2131362200;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
                                                if (constraintLayout3 != null) {
                                                    i2 = 2131362217;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
                                                    if (constraintLayout4 != null) {
                                                        i2 = 2131362386;
                                                        // Five consecutive FrameLayouts are fetched and all
                                                        // five go into the binding. Their positions in the
                                                        // constructor call decide which binding field, such
                                                        // as adContainer, each one becomes.
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
                                                        if (frameLayout2 != null) {
                                                            i2 = 2131362387;
                                                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
                                                            if (frameLayout3 != null) {
                                                                i2 = 2131362388;
                                                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
                                                                if (frameLayout4 != null) {
                                                                    i2 = 2131362389;
                                                                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
                                                                    if (frameLayout5 != null) {
                                                                        i2 = 2131362390;
                                                                        FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(inflate, i2);
                                                                        if (frameLayout6 != null) {
                                                                            i2 = 2131362422;
                                                                            // From here down to the Toolbar, every view is only
                                                                            // confirmed present. The Toolbar is fetched again
                                                                            // through the activity after setContentView rather
                                                                            // than taken from this check.
                                                                            if (((Guideline) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                i2 = 2131362539;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                    i2 = 2131362540;
                                                                                    // The five LinearLayouts checked in sequence here
                                                                                    // are required by the layout but are not stored
                                                                                    // anywhere.
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                        i2 = 2131362576;
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                            i2 = 2131362577;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                i2 = 2131362578;
                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                    i2 = 2131362579;
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                        i2 = 2131362580;
                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                            i2 = 2131362776;
                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                i2 = 2131362850;
                                                                                                                if (((NestedScrollView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                    i2 = 2131363018;
                                                                                                                    if (((Toolbar) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                                                                        i2 = 2131363079;
                                                                                                                        // The last two TextViews complete the set of locals.
                                                                                                                        // Only when both exist is the binding created.
                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i2 = 2131363147;
                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                                                                            if (textView7 != null) {
                                                                                                                                // Arguments are positional, so their order must
                                                                                                                                // match ResultBinding's constructor. Swapping two
                                                                                                                                // views of the same type still compiles but binds
                                                                                                                                // the wrong view to fields such as resultTitle,
                                                                                                                                // resultMessage or firstCard. The binding is stored
                                                                                                                                // on the instance because every later step reads it
                                                                                                                                // back from the field.
                                                                                                                                this.binding = new ResultBinding(constraintLayout, frameLayout, textView2, textView3, textView4, textView5, constraintLayout2, constraintLayout3, constraintLayout4, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, textView6, textView7);
                                                                                                                                // The status bar color comes from a color resource.
                                                                                                                                // It touches only the window, so it does not depend
                                                                                                                                // on the content view being in place yet.
                                                                                                                                getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
                                                                                                                                ResultBinding resultBinding = this.binding;
                                                                                                                                if (resultBinding != null) {
                                                                                                                                    // Attaching the root is what lets the activity-level
                                                                                                                                    // findViewById that follows find views from this
                                                                                                                                    // layout.
                                                                                                                                    setContentView(resultBinding.root);
                                                                                                                                    // Uses the same toolbar id that the earlier presence
                                                                                                                                    // check verified, this time looked up through the
                                                                                                                                    // activity now that the content view is set. Called
                                                                                                                                    // before setContentView, this lookup would not find
                                                                                                                                    // the toolbar in the window.
                                                                                                                                    setSupportActionBar((Toolbar) findViewById(2131363018));
                                                                                                                                    // Each use of the action bar is guarded on its own.
                                                                                                                                    // If there is no action bar, the up-button setup is
                                                                                                                                    // simply skipped and the method carries on.
                                                                                                                                    if (getSupportActionBar() != null) {
                                                                                                                                        ActionBar supportActionBar = getSupportActionBar();
                                                                                                                                        if (supportActionBar != null) {
                                                                                                                                            // Enabling the up affordance is what makes the
                                                                                                                                            // toolbar report presses of its home item to
                                                                                                                                            // onOptionsItemSelected.
                                                                                                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                                                        }
                                                                                                                                        ActionBar supportActionBar2 = getSupportActionBar();
                                                                                                                                        if (supportActionBar2 != null) {
                                                                                                                                            // Replaces the default up arrow with a drawable
                                                                                                                                            // resource. The press itself is handled in
                                                                                                                                            // onOptionsItemSelected.
                                                                                                                                            supportActionBar2.setHomeAsUpIndicator(2131231244);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // Junk cleaning is the fallback when no function type has been set
                                                                                                                                    int i3 = companion.kind;
                                                                                                                                    // The branch depends on the companion's kind, not on
                                                                                                                                    // functionType itself. With kind 25 the choice rests
                                                                                                                                    // on AppSensitiveDetailsActivityTQC.appInfo alone: a
                                                                                                                                    // null appInfo forces JUNK_CLEAN even over a type
                                                                                                                                    // that start has just set, and a non-null appInfo
                                                                                                                                    // leaves functionType untouched, null or not. Every
                                                                                                                                    // other kind fills in the default only when
                                                                                                                                    // functionType is null, so a type set by start is
                                                                                                                                    // kept.
                                                                                                                                    switch (i3) {
                                                                                                                                        case 25:
                                                                                                                                            if (AppSensitiveDetailsActivityTQC.appInfo == null) {
                                                                                                                                                // The default is written to the static, not to a
                                                                                                                                                // local. It therefore stays after this screen closes
                                                                                                                                                // and becomes the starting value for any later
                                                                                                                                                // onCreate that runs without a fresh start call.
                                                                                                                                                functionType = FunctionType.JUNK_CLEAN;
                                                                                                                                            }
                                                                                                                                            break;
                                                                                                                                        default:
                                                                                                                                            if (functionType == null) {
                                                                                                                                                functionType = FunctionType.JUNK_CLEAN;
                                                                                                                                                break;
                                                                                                                                            }
                                                                                                                                            break;
                                                                                                                                    }
                                                                                                                                    // The static is copied to a local so the null test
                                                                                                                                    // and the switch see one value. A null here, which
                                                                                                                                    // the kind 25 path with a non-null appInfo can leave
                                                                                                                                    // behind, skips the switch and reaches the
                                                                                                                                    // functionType branch that ends in throw null.
                                                                                                                                    FunctionType functionType2 = functionType;
                                                                                                                                    if (functionType2 != null) {
                                                                                                                                        // Cases follow FunctionType's ordinal, which is the
                                                                                                                                        // position of each constant in the enum's
                                                                                                                                        // declaration; reordering or inserting constants
                                                                                                                                        // changes which texts a type gets. An ordinal above
                                                                                                                                        // 6 matches no case, so the title, message and cards
                                                                                                                                        // keep their layout values while the listeners and
                                                                                                                                        // ad below are still set up.
                                                                                                                                        switch (functionType2.ordinal()) {
                                                                                                                                            // Ordinals 0, 1, 2 and 5 share one pattern: a common
                                                                                                                                            // result title, the extra formatted as a byte size
                                                                                                                                            // inside a common message, and the first card
                                                                                                                                            // hidden. Only the toolbar title string differs
                                                                                                                                            // among them.
                                                                                                                                            case 0:
                                                                                                                                                ResultBinding resultBinding2 = this.binding;
                                                                                                                                                if (resultBinding2 != null) {
                                                                                                                                                    // This result title resource is shared by ordinals
                                                                                                                                                    // 0, 1, 2, 4 and 5; ordinals 3 and 6 set their own
                                                                                                                                                    // title and message.
                                                                                                                                                    resultBinding2.resultTitle.setText(getString(2131951831));
                                                                                                                                                    DecimalFormat decimalFormat = FileSizeFormatter.decimalFormat;
                                                                                                                                                    // getLongExtra returns 0L when the extra is absent,
                                                                                                                                                    // so a launch that did not go through start still
                                                                                                                                                    // shows a zero size instead of failing.
                                                                                                                                                    SizeText formatBytes = FileSizeFormatter.formatBytes(getIntent().getLongExtra("TAG_TOTAL_SIZE_CLEAN", 0L));
                                                                                                                                                    // The formatter returns the number and the unit
                                                                                                                                                    // separately, and they are joined with no space. Any
                                                                                                                                                    // spacing in the result must therefore come from
                                                                                                                                                    // SizeText.text or SizeText.unit themselves.
                                                                                                                                                    String str = formatBytes.text + formatBytes.unit;
                                                                                                                                                    ResultBinding resultBinding3 = this.binding;
                                                                                                                                                    if (resultBinding3 != null) {
                                                                                                                                                        // The joined size is substituted into the string
                                                                                                                                                        // resource's format placeholder. The same message
                                                                                                                                                        // resource serves all the size cases and ordinal 4.
                                                                                                                                                        resultBinding3.resultMessage.setText(getString(2131951832, str));
                                                                                                                                                        ResultBinding resultBinding4 = this.binding;
                                                                                                                                                        if (resultBinding4 != null) {
                                                                                                                                                            // Visibility 8 is View.GONE, so the first card is
                                                                                                                                                            // removed from layout and takes no space, rather
                                                                                                                                                            // than only being made invisible.
                                                                                                                                                            resultBinding4.firstCard.setVisibility(8);
                                                                                                                                                            ActionBar supportActionBar3 = getSupportActionBar();
                                                                                                                                                            if (supportActionBar3 != null) {
                                                                                                                                                                // The break inside this null check and the break
                                                                                                                                                                // after the if chain both leave the switch. A
                                                                                                                                                                // missing action bar therefore only leaves the
                                                                                                                                                                // toolbar title unset.
                                                                                                                                                                supportActionBar3.setTitle(getString(2131951839));
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // These else branches run only when the binding
                                                                                                                                                            // field reads null. Each ends in throw null, which
                                                                                                                                                            // raises a NullPointerException if control reaches
                                                                                                                                                            // it.
                                                                                                                                                            h_2.s("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        h_2.s("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    h_2.s("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                break;
                                                                                                                                            // Same steps as ordinal 0; only the toolbar title
                                                                                                                                            // resource differs. A change to the shared title,
                                                                                                                                            // message or hidden card must be made in each of
                                                                                                                                            // these cases.
                                                                                                                                            case 1:
                                                                                                                                                ResultBinding resultBinding5 = this.binding;
                                                                                                                                                if (resultBinding5 != null) {
                                                                                                                                                    resultBinding5.resultTitle.setText(getString(2131951831));
                                                                                                                                                    DecimalFormat decimalFormat2 = FileSizeFormatter.decimalFormat;
                                                                                                                                                    // The size again comes from TAG_TOTAL_SIZE_CLEAN
                                                                                                                                                    // with a 0L default, formatted and joined exactly as
                                                                                                                                                    // in ordinal 0.
                                                                                                                                                    SizeText formatBytes2 = FileSizeFormatter.formatBytes(getIntent().getLongExtra("TAG_TOTAL_SIZE_CLEAN", 0L));
                                                                                                                                                    String str2 = formatBytes2.text + formatBytes2.unit;
                                                                                                                                                    ResultBinding resultBinding6 = this.binding;
                                                                                                                                                    if (resultBinding6 != null) {
                                                                                                                                                        resultBinding6.resultMessage.setText(getString(2131951832, str2));
                                                                                                                                                        ResultBinding resultBinding7 = this.binding;
                                                                                                                                                        if (resultBinding7 != null) {
                                                                                                                                                            resultBinding7.firstCard.setVisibility(8);
                                                                                                                                                            ActionBar supportActionBar4 = getSupportActionBar();
                                                                                                                                                            if (supportActionBar4 != null) {
                                                                                                                                                                supportActionBar4.setTitle(getString(2131951761));
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            h_2.s("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        h_2.s("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    h_2.s("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                break;
                                                                                                                                            // Same steps once more, with a third toolbar title.
                                                                                                                                            case 2:
                                                                                                                                                ResultBinding resultBinding8 = this.binding;
                                                                                                                                                if (resultBinding8 != null) {
                                                                                                                                                    resultBinding8.resultTitle.setText(getString(2131951831));
                                                                                                                                                    DecimalFormat decimalFormat3 = FileSizeFormatter.decimalFormat;
                                                                                                                                                    SizeText formatBytes3 = FileSizeFormatter.formatBytes(getIntent().getLongExtra("TAG_TOTAL_SIZE_CLEAN", 0L));
                                                                                                                                                    String str3 = formatBytes3.text + formatBytes3.unit;
                                                                                                                                                    ResultBinding resultBinding9 = this.binding;
                                                                                                                                                    if (resultBinding9 != null) {
                                                                                                                                                        resultBinding9.resultMessage.setText(getString(2131951832, str3));
                                                                                                                                                        ResultBinding resultBinding10 = this.binding;
                                                                                                                                                        if (resultBinding10 != null) {
                                                                                                                                                            resultBinding10.firstCard.setVisibility(8);
                                                                                                                                                            ActionBar supportActionBar5 = getSupportActionBar();
                                                                                                                                                            if (supportActionBar5 != null) {
                                                                                                                                                                supportActionBar5.setTitle(getString(2131951713));
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            h_2.s("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        h_2.s("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    h_2.s("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                break;
                                                                                                                                            // Ordinal 3 ignores the extra entirely: its title
                                                                                                                                            // and message are fixed strings. It hides the third
                                                                                                                                            // card instead of the first, so its first card stays
                                                                                                                                            // visible.
                                                                                                                                            case 3:
                                                                                                                                                ResultBinding resultBinding11 = this.binding;
                                                                                                                                                if (resultBinding11 != null) {
                                                                                                                                                    resultBinding11.resultTitle.setText(getString(2131952654));
                                                                                                                                                    ResultBinding resultBinding12 = this.binding;
                                                                                                                                                    if (resultBinding12 != null) {
                                                                                                                                                        resultBinding12.resultMessage.setText(getString(2131952227));
                                                                                                                                                        ResultBinding resultBinding13 = this.binding;
                                                                                                                                                        if (resultBinding13 != null) {
                                                                                                                                                            // GONE on thirdCard leaves firstCard and secondCard
                                                                                                                                                            // shown for this type.
                                                                                                                                                            resultBinding13.thirdCard.setVisibility(8);
                                                                                                                                                            ActionBar supportActionBar6 = getSupportActionBar();
                                                                                                                                                            if (supportActionBar6 != null) {
                                                                                                                                                                supportActionBar6.setTitle(getString(2131952655));
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            h_2.s("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        h_2.s("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    h_2.s("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                break;
                                                                                                                                            // Ordinal 4 treats the extra as a count, not bytes.
                                                                                                                                            // It is printed as a plain number, a space and a
                                                                                                                                            // string resource, then placed in the same message
                                                                                                                                            // used by the size cases. For example, an extra of
                                                                                                                                            // 12 gives the text 12, a space and that string,
                                                                                                                                            // with no byte formatting.
                                                                                                                                            case 4:
                                                                                                                                                ResultBinding resultBinding14 = this.binding;
                                                                                                                                                if (resultBinding14 != null) {
                                                                                                                                                    resultBinding14.resultTitle.setText(getString(2131951831));
                                                                                                                                                    StringBuilder sb = new StringBuilder();
                                                                                                                                                    // The int literal 0 widens to the long default, so
                                                                                                                                                    // this reads the same as the 0L in the other cases.
                                                                                                                                                    sb.append(getIntent().getLongExtra("TAG_TOTAL_SIZE_CLEAN", 0));
                                                                                                                                                    sb.append(" ");
                                                                                                                                                    sb.append(getString(2131952234));
                                                                                                                                                    String sb2 = sb.toString();
                                                                                                                                                    ResultBinding resultBinding15 = this.binding;
                                                                                                                                                    if (resultBinding15 != null) {
                                                                                                                                                        // Reusing the size cases' message resource means its
                                                                                                                                                        // placeholder receives the count text here instead
                                                                                                                                                        // of a byte size.
                                                                                                                                                        resultBinding15.resultMessage.setText(getString(2131951832, sb2));
                                                                                                                                                        ResultBinding resultBinding16 = this.binding;
                                                                                                                                                        if (resultBinding16 != null) {
                                                                                                                                                            resultBinding16.firstCard.setVisibility(8);
                                                                                                                                                            ActionBar supportActionBar7 = getSupportActionBar();
                                                                                                                                                            if (supportActionBar7 != null) {
                                                                                                                                                                // Like the byte-size cases, ordinal 4 hides the
                                                                                                                                                                // first card. Only the toolbar title resource is
                                                                                                                                                                // specific to it.
                                                                                                                                                                supportActionBar7.setTitle(getString(2131952242));
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            h_2.s("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        h_2.s("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    h_2.s("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                break;
                                                                                                                                            // Ordinal 5 repeats the byte-size pattern of ordinal
                                                                                                                                            // 0 with its own toolbar title.
                                                                                                                                            case 5:
                                                                                                                                                ResultBinding resultBinding17 = this.binding;
                                                                                                                                                if (resultBinding17 != null) {
                                                                                                                                                    resultBinding17.resultTitle.setText(getString(2131951831));
                                                                                                                                                    DecimalFormat decimalFormat4 = FileSizeFormatter.decimalFormat;
                                                                                                                                                    SizeText formatBytes4 = FileSizeFormatter.formatBytes(getIntent().getLongExtra("TAG_TOTAL_SIZE_CLEAN", 0L));
                                                                                                                                                    String str4 = formatBytes4.text + formatBytes4.unit;
                                                                                                                                                    ResultBinding resultBinding18 = this.binding;
                                                                                                                                                    if (resultBinding18 != null) {
                                                                                                                                                        resultBinding18.resultMessage.setText(getString(2131951832, str4));
                                                                                                                                                        ResultBinding resultBinding19 = this.binding;
                                                                                                                                                        if (resultBinding19 != null) {
                                                                                                                                                            resultBinding19.firstCard.setVisibility(8);
                                                                                                                                                            ActionBar supportActionBar8 = getSupportActionBar();
                                                                                                                                                            if (supportActionBar8 != null) {
                                                                                                                                                                supportActionBar8.setTitle(getString(2131952463));
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            h_2.s("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        h_2.s("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    h_2.s("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                break;
                                                                                                                                            // Ordinal 6 also ignores the extra and uses its own
                                                                                                                                            // title and message. It hides the second card
                                                                                                                                            // instead, leaving the first and third visible.
                                                                                                                                            case 6:
                                                                                                                                                ResultBinding resultBinding20 = this.binding;
                                                                                                                                                if (resultBinding20 != null) {
                                                                                                                                                    resultBinding20.resultTitle.setText(getString(2131951707));
                                                                                                                                                    ResultBinding resultBinding21 = this.binding;
                                                                                                                                                    if (resultBinding21 != null) {
                                                                                                                                                        resultBinding21.resultMessage.setText(getString(2131952221));
                                                                                                                                                        ResultBinding resultBinding22 = this.binding;
                                                                                                                                                        if (resultBinding22 != null) {
                                                                                                                                                            resultBinding22.secondCard.setVisibility(8);
                                                                                                                                                            ActionBar supportActionBar9 = getSupportActionBar();
                                                                                                                                                            if (supportActionBar9 != null) {
                                                                                                                                                                supportActionBar9.setTitle(getString(2131952387));
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            h_2.s("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        h_2.s("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    h_2.s("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                break;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Reached when functionType is still null after the
                                                                                                                                        // defaulting step. The switch is skipped and the
                                                                                                                                        // method ends in throw null, so no listener or ad is
                                                                                                                                        // set up.
                                                                                                                                        h_2.s("functionType");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Listeners are attached after the texts whatever
                                                                                                                                    // the ordinal, including an ordinal that matched no
                                                                                                                                    // case. Buttons on a hidden card still get a
                                                                                                                                    // listener; GONE only keeps them from being shown.
                                                                                                                                    ResultBinding resultBinding23 = this.binding;
                                                                                                                                    if (resultBinding23 != null) {
                                                                                                                                        // Each ResultClickListener receives this activity
                                                                                                                                        // and an index, and the indices do not follow the
                                                                                                                                        // card names: secondAction gets 0, thirdAction 1,
                                                                                                                                        // firstAction 2 and fourthAction 3. The index is the
                                                                                                                                        // only thing that tells the four listeners apart
                                                                                                                                        // here.
                                                                                                                                        resultBinding23.secondAction.setOnClickListener(new ResultClickListener(this, 0));
                                                                                                                                        ResultBinding resultBinding24 = this.binding;
                                                                                                                                        if (resultBinding24 != null) {
                                                                                                                                            resultBinding24.thirdAction.setOnClickListener(new ResultClickListener(this, 1));
                                                                                                                                            ResultBinding resultBinding25 = this.binding;
                                                                                                                                            if (resultBinding25 != null) {
                                                                                                                                                // firstAction is wired even for types that hide
                                                                                                                                                // firstCard, so its listener exists but cannot be
                                                                                                                                                // reached while the card is gone.
                                                                                                                                                resultBinding25.firstAction.setOnClickListener(new ResultClickListener(this, 2));
                                                                                                                                                ResultBinding resultBinding26 = this.binding;
                                                                                                                                                if (resultBinding26 != null) {
                                                                                                                                                    resultBinding26.fourthAction.setOnClickListener(new ResultClickListener(this, 3));
                                                                                                                                                    // The native ad is only loaded while ads are enabled
                                                                                                                                                    if (!PermissionChecker.adsDisabled) {
                                                                                                                                                        // The request asks for the big native size, tints
                                                                                                                                                        // the call-to-action with a color resource and
                                                                                                                                                        // renders into adContainer, using
                                                                                                                                                        // PermissionHelper.adUnitIdQuaternary. this.binding
                                                                                                                                                        // is read without a fresh check because the
                                                                                                                                                        // enclosing check has just proved it non-null.
                                                                                                                                                        getAdController().loadAndShow(PermissionHelper.adUnitIdQuaternary, new NativeAdRequest.Builder(this).sizeType(NativeAdRequest.Type.Big).colorCTA(ResourcesCompat.getColor(getResources(), 2131099759, null)).withView(this.binding.adContainer).build());
                                                                                                                                                        // Both ad paths return here and end onCreate. The
                                                                                                                                                        // code after the nested checks is reached only when
                                                                                                                                                        // a view lookup failed.
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                    // With ads disabled, onCreate ends without touching
                                                                                                                                                    // adContainer, which keeps whatever the layout gives
                                                                                                                                                    // it.
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                                // Like the earlier else branches, each of these
                                                                                                                                                // binding null paths ends in throw null.
                                                                                                                                                h_2.s("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            h_2.s("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        h_2.s("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    h_2.s("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                h_2.s("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i2 into
        // its resource name, so the message identifies which view the layout is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * For the up button, this finishes the activity and still passes the item to the superclass.
     * It always returns the superclass's result, for the up button as for any other item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        h_2.h(menuItem, "item");
        // 16908332 is the platform's android.R.id.home, the id the action bar reports for the up
        // button enabled in onCreate.
        if (menuItem.getItemId() == 16908332) {
            // finish only schedules the activity to close, so the call to super below still runs
            // on this instance.
            finish();
        }
        // Whether the up press counts as handled is left to the superclass. SettingActivityTQC, by
        // contrast, returns true for the same item.
        return super.onOptionsItemSelected(menuItem);
    }
}
