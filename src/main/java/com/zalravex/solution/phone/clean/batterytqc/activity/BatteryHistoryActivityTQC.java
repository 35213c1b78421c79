/*
 * Shows a battery screen with a header of current readings and three swipeable chart pages, one
 * per day, where page 2 stands for today. onCreate inflates and checks the layout, builds the
 * three chart pages, and registers with the default EventBus. It then creates a BatteryTicker,
 * fills the readings, selects page 2, labels the date and starts a background refresh. Level
 * events re-read the cached BatteryInfo into the header views on the main thread. Status events, a
 * day change seen in onResume, and startup each submit a PeriodicTask to the application executor.
 * onDestroy unregisters from the bus and clears the ticker.
 */
package com.zalravex.solution.phone.clean.batterytqc.activity;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;



import app.guide.BaseCleanActivity;

import task.PeriodicTask;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.r2_2;
import com.google.android.material.button.MaterialButton;
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.batterytqc.view.DrawLineChartTQC;



import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.view.BatteryHistoryViewProvider;
import app.view.BatteryTicker;
import app.view.PageSelectListener;
import app.view.SortedAppListProvider;
import app.view.ViewListPagerAdapter;

import batteryevents.BatteryLevelEvent;
import batteryevents.BatteryStatusEvent;

import battery.BatteryInfo;

import org.greenrobot.eventbus.ThreadMode;


/**
 * One click listener serves three views: the previous and next arrows and the power-usage button.
 * onClick tells them apart by view id, and any other id is ignored.
 */
public final class BatteryHistoryActivityTQC extends BaseCleanActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public int dayIndex;
    public r2_2 binding;
    /**
     * Holds the Calendar day-of-month (field 5 is Calendar.DAY_OF_MONTH) taken when data was last
     * loaded. onResume compares it with today to decide whether the date label and chart data must
     * be reloaded.
     */
    public int currentDay;
    /**
     * Created in onCreate with this activity passed as both arguments. onDestroy sets it back to
     * null after clearing its queue, so a later teardown skips that step.
     */
    public BatteryTicker batteryTicker;
    public int pendingCount;
    /**
     * onCreate replaces this list with a fresh one holding three inflated chart pages, and hands
     * that same list to the pager adapter. Its size therefore bounds the next arrow in onClick,
     * giving indices 0 to 2.
     */
    public ArrayList pageViews = new ArrayList();
    public final ArrayList pendingViews = new ArrayList();
    /**
     * Built on first getBatteryInfo() call and cached by the Lazy. Every later call returns that
     * same object, so the repeated reads in updateBatteryStats all see one instance.
     */
    public final Lazy batteryInfoLazy$delegate = LazyKt.lazy(SortedAppListProvider.DEFAULT_INSTANCE);

    /**
     * Each of the eleven view delegates gets this activity and its own index, and the index is all
     * that tells them apart. The provider runs on the first getValue(), and the result is cached
     * after that. In the shown code these getters are first read in onCreate only after
     * setContentView.
     */
    public final Lazy dateLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 0));
    public final Lazy usageTimeLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 1));
    public final Lazy statsLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 2));
    public final Lazy stateLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 3));
    public final Lazy sourceLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 4));
    public final Lazy pagerLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 5));
    public final Lazy temperatureLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 6));
    public final Lazy prevButtonLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 7));
    public final Lazy levelLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 8));
    public final Lazy voltageLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 9));
    public final Lazy nextButtonLazy$delegate = LazyKt.lazy(new BatteryHistoryViewProvider(this, 10));
    public final ArrayList dataList = new ArrayList();
    /**
     * Index of the selected page among the three pages, kept within 0 to pageViews.size() - 1 by
     * onClick. It starts at 2, the last page, and updateDate(2) gives a day offset of 2 - 2 = 0,
     * which is today.
     */
    public int currentPage = 2;
    public final ArrayList resultList = new ArrayList();

    /**
     * Applies the same look to each chart page: 30 dp margins on all four sides through dpToPx,
     * and no point markers. It also sets a 0 to 100 value range, 3 horizontal and 7 vertical grid
     * lines, and a thin light border with 10-size labels. Every setter runs before
     * initPaintsAndData, so the paints are built from these values.
     */
    public static void configureChart(DrawLineChartTQC chart) {
        chart.brokenLineLeft = chart.dpToPx(30.0f);
        chart.brokenLineTop = chart.dpToPx(30.0f);
        chart.brokenLinerRight = chart.dpToPx(30.0f);
        chart.brokenLineBottom = chart.dpToPx(30.0f);
        chart.setShowPoint(false);
        chart.setRadius(2.5f);
        chart.setNumberLine(3.0f);
        chart.setNumberLineVertical(7.0f);
        chart.setMaxValue(100.0f);
        chart.setMinValue(0.0f);
        chart.setBorderLineColor(Color.parseColor("#F0F0F0"));
        chart.setBorderTransverseLineColor(Color.parseColor("#F0F0F0"));
        chart.setBorderWidth(1.0f);
        chart.setBorderTextSize(10.0f);
        chart.setShowPoint(false);
        // The chart's paints and data are set up after all settings are applied.
        chart.initPaintsAndData();
    }

    /**
     * Casts the lazily built view to ImageView. If the provider returns another view type, the
     * cast throws ClassCastException on first use.
     */
    public final ImageView getNextButton() {
        Lazy nextButtonLazy$delegate = this.nextButtonLazy$delegate;
        return (ImageView) nextButtonLazy$delegate.getValue();
    }

    /**
     * Sets the date label for a page index: the day shown is today plus (id - 2). For example,
     * page 2 gives today, page 1 yesterday and page 0 two days ago.
     */
    public final void updateDate(int id) {
        Calendar instance = Calendar.getInstance();
        // Calendar from getInstance() is lenient, so an out-of-range day rolls into the previous
        // month. On the 1st with id 0 the day becomes -1, which resolves to the second-to-last day
        // of the month before.
        instance.set(5, (instance.get(5) - 2) + id);
        // The pattern is formatted with Locale.ENGLISH, so the month abbreviation is English
        // whatever the device locale is.
        Lazy m70dateLazy$delegate = this.dateLazy$delegate;
        ((TextView) m70dateLazy$delegate.getValue()).setText(new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(new Date(instance.getTime().getTime())));
    }

    /**
     * Copies the cached BatteryInfo fields into the header views, so it must run on the main
     * thread. It is called from onCreate and from the MAIN-mode level-event subscriber. Each
     * getBatteryInfo() result goes through Intrinsics.checkNotNull, which throws
     * NullPointerException if the Lazy yields null. All reads come from the same cached instance.
     */
    public final void updateBatteryStats() {
        BatteryInfo batteryInfo = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo);
        // Level, temperature and voltage are shown as raw integers through String.valueOf, with no
        // unit conversion or scaling here.
        int level = batteryInfo.level;
        BatteryInfo batteryInfo2 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo2);
        int temperature = batteryInfo2.temperature;
        BatteryInfo batteryInfo3 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo3);
        int voltage = batteryInfo3.voltage;
        Lazy m74levelLazy$delegate = this.levelLazy$delegate;
        ((TextView) m74levelLazy$delegate.getValue()).setText(String.valueOf(level));
        ((TextView) this.temperatureLazy$delegate.getValue()).setText(String.valueOf(temperature));
        ((TextView) this.voltageLazy$delegate.getValue()).setText(String.valueOf(voltage));

        BatteryInfo batteryInfo5 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo5);
        // Plug type maps to a label: 1 gives "AC", 2 gives "USB" and 4 gives "WIRELESS". Any other
        // value, including 0 and 3, shows "--".
        int plugType = batteryInfo5.plugType;

        Lazy m73sourceLazy$delegate = this.sourceLazy$delegate;
        // Extra letter spacing is used only when the plug type is 0. An unknown value such as 3
        // also shows "--" but keeps zero spacing.
        if (plugType == 0) {
            ((TextView) m73sourceLazy$delegate.getValue()).setLetterSpacing(0.08f);
        } else {
            ((TextView) m73sourceLazy$delegate.getValue()).setLetterSpacing(0.0f);
        }
        ((TextView) m73sourceLazy$delegate.getValue()).setText(plugType != 1 ? plugType != 2 ? plugType != 4 ? "--" : "WIRELESS" : "USB" : "AC");

        BatteryInfo batteryInfo6 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo6);
        long usageTime = batteryInfo6.usageTime;
        Lazy m71usageTimeLazy$delegate = this.usageTimeLazy$delegate;
        // Widens letter spacing when usage time is zero or negative. In that case the text below
        // stays "--", matching the spaced "--" used for the source label.
        if (usageTime <= 0) {
            ((TextView) m71usageTimeLazy$delegate.getValue()).setLetterSpacing(0.08f);
        } else {
            ((TextView) m71usageTimeLazy$delegate.getValue()).setLetterSpacing(0.0f);
        }
        // Stays "--" unless usageTime2 is positive. Zero or negative usage is never formatted.
        String uText = "--";
        Lazy statsLazy$delegate = this.statsLazy$delegate;
        Lazy stateLazy$delegate = this.stateLazy$delegate;
        BatteryInfo batteryInfo7 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo7);
        // Reads usageTime again from the same cached instance, so it equals usageTime above unless
        // another thread changed the field in between.
        long usageTime2 = batteryInfo7.usageTime;
        // Shown as hours and minutes, minutes only, or seconds (at least one)
        if (usageTime2 > 0) {
            // Hours use whole-hour division and minutes use the remainder past those hours. For
            // example, 5,400,000 ms gives 1 hour and (5,400,000 % 3,600,000) / 60,000 = 30
            // minutes.
            int hours = (int) (usageTime2 / 3600000L);
            int minutes = (int) ((usageTime2 % 3600000L) / 60000);
            // Seconds only matter when hours and minutes are both zero. For example, 30,000 ms
            // gives 30 seconds, while 400 ms gives 0 and the next line raises it to 1.
            int seconds = (int) ((usageTime2 % 216000000000L) / 1000);
            if (seconds < 1) seconds = 1;
            // Picks one of three format patterns. Hours above zero use hours and minutes
            // (5,400,000 ms gives 1 and 30). Otherwise, minutes above zero use minutes alone
            // (150,000 ms gives 2, seconds dropped). Otherwise only the clamped seconds are used.
            if (hours > 0) {
                // getString loads a pattern resource, and checkNotNullExpressionValue throws if it
                // comes back null. String.format uses the default locale. Arrays.copyOf only
                // builds the varargs array with the given length.
                String textPressedAstheStringPattern = getString(2131951823);
                Intrinsics.checkNotNullExpressionValue(textPressedAstheStringPattern, "getString(...)");
                uText = String.format(textPressedAstheStringPattern, Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)}, 2));
            } else if (minutes > 0) {
                String textPressedAstheStringPattern2 = getString(2131952058);
                Intrinsics.checkNotNullExpressionValue(textPressedAstheStringPattern2, "getString(...)");
                uText = String.format(textPressedAstheStringPattern2, Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
            } else {
                String textPressedAstheStringPattern3 = getString(2131951918);
                Intrinsics.checkNotNullExpressionValue(textPressedAstheStringPattern3, "getString(...)");
                uText = String.format(textPressedAstheStringPattern3, Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1));
            }
        }
        ((TextView) m71usageTimeLazy$delegate.getValue()).setText(uText);

        // The stats line formats the boxed startTime and the endTime, in that order, into a
        // two-argument pattern resource. startTime is passed as a Long object, not unboxed.
        String textPressedAstheStringPattern4 = getString(2131951826);
        Intrinsics.checkNotNullExpressionValue(textPressedAstheStringPattern4, "getString(...)");
        BatteryInfo batteryInfo8 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo8);
        Long l = batteryInfo8.startTime;
        BatteryInfo batteryInfo9 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo9);
        String format = String.format(textPressedAstheStringPattern4, Arrays.copyOf(new Object[]{l, Long.valueOf(batteryInfo9.endTime)}, 2));
        ((TextView) statsLazy$delegate.getValue()).setText(format);

        TextView textView = (TextView) stateLazy$delegate.getValue();

        BatteryInfo batteryInfo10 = getBatteryInfo();
        Intrinsics.checkNotNull(batteryInfo10);
        // Status 0, 1 and 2 each select their own string resource. Any other value leaves str
        // empty, so the label is cleared rather than keeping old text.
        int status = batteryInfo10.status;
        String str = "";
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    str = getString(2131952267);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
            } else {
                str = getString(2131952013);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            }
        } else {
            str = getString(2131952228);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }

        textView.setText(str);
    }

    /**
     * Dispatches on the clicked view's id; ids other than the three cases fall through the switch
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");


        switch (view.getId()) {
            case 2131362092:


                // Opens the system power usage summary screen through its platform intent action.
                String str3 = "android.intent.action.POWER_USAGE_SUMMARY";
                Intent intent = new Intent(str3);


                // resolveActivity returning null means nothing can handle the intent. Skipping
                // startActivity in that case avoids an ActivityNotFoundException, and the click
                // then has no effect.
                PackageManager pm = getPackageManager();
                if (pm.resolveActivity(intent, 0) != null) startActivity(intent);
                break;



            case 2131362565:


                // Previous arrow: moves one page back and stops at 0. From 2 it goes to 1, and
                // from 0 it stays at 0.
                int i2 = currentPage;
                ViewPager pager = getPager();
                currentPage = Math.max(0, i2 - 1);
                pager.setCurrentItem(currentPage);

                break;
            case 2131362821:
                // Next arrow: this local shadows the field, so the field is written through this.
                // With three pages the upper bound is 2, so from 1 it goes to 2 and from 2 it
                // stays at 2.
                int currentPage = this.currentPage;
                ViewPager pager2 = getPager();
                this.currentPage = Math.min(this.pageViews.size() - 1, currentPage + 1);
                pager2.setCurrentItem(this.currentPage);


                break;
        }
    }

    /**
     * Builds the whole screen. It runs a chain of view lookups where every required view must
     * exist or a NullPointerException names the missing id. After that it wires the toolbar, event
     * bus, ticker, buttons and chart pager, and loads the first data.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View inflate;
        super.onCreate(savedInstanceState);
        try {
            // Any exception while setting the status bar colour is printed and ignored. The rest
            // of onCreate still runs, and the bar keeps its previous colour.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inflated with no parent, so the layout is not attached until setContentView receives the
        // built root.
        inflate = getLayoutInflater().inflate(2131558433, null, false);
        // i2 holds the id of the top-level lookup in progress. Each success advances it to the
        // next id, and each else branch sets it back to the failed id for the error message. Casts
        // after each non-null check throw ClassCastException if a view has an unexpected type.
        int i2 = 2131362028;

        // Look up every required view; the first one missing is reported by its resource name.

        View findViewById = inflate.findViewById(2131362028);
        if (findViewById != null) {
            FrameLayout frameLayout = (FrameLayout) findViewById;
            i2 = 2131362092;



            View findViewById2 = inflate.findViewById(2131362092);
            if (findViewById2 != null) {
                MaterialButton materialButton = (MaterialButton) findViewById2;
                i2 = 2131362129;

                View findViewById3 = inflate.findViewById(2131362129);
                if (findViewById3 != null) {
                    CardView cardView = (CardView) findViewById3;
                    i2 = 2131362130;

                    View findViewById4 = inflate.findViewById(2131362130);
                    if (findViewById4 != null) {
                        i2 = 2131362131;

                        // These lookups search only inside findViewById4, so the ids must be
                        // descendants of that view. The same id elsewhere in the layout would not
                        // satisfy them.
                        View findViewById5 = findViewById4.findViewById(2131362131);
                        if (findViewById5 != null) {
                            TextView textView = (TextView) findViewById5;
                            i2 = 2131362355;

                            View findViewById6 = findViewById4.findViewById(2131362355);
                            if (findViewById6 != null) {
                                TextView textView2 = (TextView) findViewById6;
                                i2 = 2131362494;

                                View findViewById7 = findViewById4.findViewById(2131362494);
                                if (findViewById7 != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) findViewById7;
                                    i2 = 2131362495;

                                    View findViewById8 = findViewById4.findViewById(2131362495);
                                    if (findViewById8 != null) {
                                        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById8;
                                        i2 = 2131362501;

                                        View findViewById9 = findViewById4.findViewById(2131362501);
                                        if (findViewById9 != null) {
                                            RelativeLayout relativeLayout3 = (RelativeLayout) findViewById9;
                                            i2 = 2131362717;

                                            View findViewById10 = findViewById4.findViewById(2131362717);
                                            if (findViewById10 != null) {
                                                TextView textView3 = (TextView) findViewById10;
                                                i2 = 2131362751;

                                                View findViewById11 = findViewById4.findViewById(2131362751);
                                                if (findViewById11 != null) {
                                                    b_2 stepActivityBinding = new b_2((ConstraintLayout) findViewById4, textView, textView2, relativeLayout, relativeLayout2, relativeLayout3, textView3, (TextView) findViewById11, 12);
                                                    i2 = 2131362187;

                                                    View findViewById12 = inflate.findViewById(2131362187);
                                                    if (findViewById12 != null) {
                                                        LinearLayout linearLayout = (LinearLayout) findViewById12;
                                                        i2 = 2131362498;

                                                        View findViewById13 = inflate.findViewById(2131362498);
                                                        if (findViewById13 != null) {
                                                            // i3 tracks lookups inside findViewById13 on its
                                                            // own. If any of them fails, the code exits at the
                                                            // throw below the group, naming the i3 id.
                                                            int i3 = 2131362126;

                                                            View findViewById14 = findViewById13.findViewById(2131362126);
                                                            if (findViewById14 != null) {
                                                                TextView textView4 = (TextView) findViewById14;
                                                                i3 = 2131362127;

                                                                View findViewById15 = findViewById13.findViewById(2131362127);
                                                                if (findViewById15 != null) {
                                                                    TextView textView5 = (TextView) findViewById15;
                                                                    i3 = 2131362128;

                                                                    View findViewById16 = findViewById13.findViewById(2131362128);
                                                                    if (findViewById16 != null) {
                                                                        TextView textView6 = (TextView) findViewById16;
                                                                        i3 = 2131362132;

                                                                        View findViewById17 = findViewById13.findViewById(2131362132);
                                                                        if (findViewById17 != null) {
                                                                            TextView textView7 = (TextView) findViewById17;
                                                                            i3 = 2131362222;

                                                                            View findViewById18 = findViewById13.findViewById(2131362222);
                                                                            if (findViewById18 != null) {
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) findViewById18;
                                                                                i3 = 2131362260;

                                                                                View findViewById19 = findViewById13.findViewById(2131362260);
                                                                                if (findViewById19 != null) {
                                                                                    TextView textView8 = (TextView) findViewById19;
                                                                                    i3 = 2131362587;

                                                                                    View findViewById20 = findViewById13.findViewById(2131362587);
                                                                                    if (findViewById20 != null) {
                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) findViewById20;
                                                                                        i3 = 2131362592;

                                                                                        View findViewById21 = findViewById13.findViewById(2131362592);
                                                                                        if (findViewById21 != null) {
                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) findViewById21;
                                                                                            i3 = 2131362595;

                                                                                            View findViewById22 = findViewById13.findViewById(2131362595);
                                                                                            if (findViewById22 != null) {
                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) findViewById22;
                                                                                                i3 = 2131362598;

                                                                                                View findViewById23 = findViewById13.findViewById(2131362598);
                                                                                                if (findViewById23 != null) {
                                                                                                    RelativeLayout relativeLayout7 = (RelativeLayout) findViewById23;
                                                                                                    r2_2 layoutBinding = new r2_2((ConstraintLayout) findViewById13, textView4, textView5, textView6, textView7, constraintLayout, textView8, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, 5);
                                                                                                    // The i2 value set here also marks the point
                                                                                                    // reached. The check after the findViewById24 group
                                                                                                    // depends on it.
                                                                                                    i2 = 2131362499;

                                                                                                    View findViewById24 = inflate.findViewById(2131362499);
                                                                                                    if (findViewById24 != null) {
                                                                                                        // i4 tracks lookups inside findViewById24 on its
                                                                                                        // own. Note that the id 2131362260 is searched here
                                                                                                        // and also inside findViewById13, each within its
                                                                                                        // own container.
                                                                                                        int i4 = 2131362040;

                                                                                                        View findViewById25 = findViewById24.findViewById(2131362040);
                                                                                                        if (findViewById25 != null) {
                                                                                                            TextView textView9 = (TextView) findViewById25;
                                                                                                            i4 = 2131362133;

                                                                                                            View findViewById26 = findViewById24.findViewById(2131362133);
                                                                                                            if (findViewById26 != null) {
                                                                                                                ViewPager viewPager = (ViewPager) findViewById26;
                                                                                                                i4 = 2131362260;

                                                                                                                View findViewById27 = findViewById24.findViewById(2131362260);
                                                                                                                if (findViewById27 != null) {
                                                                                                                    TextView textView10 = (TextView) findViewById27;
                                                                                                                    i4 = 2131362565;

                                                                                                                    View findViewById28 = findViewById24.findViewById(2131362565);
                                                                                                                    if (findViewById28 != null) {
                                                                                                                        ImageView imageView = (ImageView) findViewById28;
                                                                                                                        i4 = 2131362586;

                                                                                                                        View findViewById29 = findViewById24.findViewById(2131362586);
                                                                                                                        if (findViewById29 != null) {
                                                                                                                            LinearLayout linearLayout2 = (LinearLayout) findViewById29;
                                                                                                                            i4 = 2131362589;

                                                                                                                            View findViewById30 = findViewById24.findViewById(2131362589);
                                                                                                                            if (findViewById30 != null) {
                                                                                                                                LinearLayout linearLayout3 = (LinearLayout) findViewById30;
                                                                                                                                i4 = 2131362591;

                                                                                                                                View findViewById31 = findViewById24.findViewById(2131362591);
                                                                                                                                if (findViewById31 != null) {
                                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) findViewById31;
                                                                                                                                    i4 = 2131362593;

                                                                                                                                    View findViewById32 = findViewById24.findViewById(2131362593);
                                                                                                                                    if (findViewById32 != null) {
                                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) findViewById32;
                                                                                                                                        i4 = 2131362596;

                                                                                                                                        View findViewById33 = findViewById24.findViewById(2131362596);
                                                                                                                                        if (findViewById33 != null) {
                                                                                                                                            LinearLayout linearLayout6 = (LinearLayout) findViewById33;
                                                                                                                                            i4 = 2131362821;

                                                                                                                                            View findViewById34 = findViewById24.findViewById(2131362821);
                                                                                                                                            if (findViewById34 != null) {
                                                                                                                                                r2_2 layoutBinding3 = new r2_2((ConstraintLayout) findViewById24, textView9, viewPager, textView10, imageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, (ImageView) findViewById34, 6);
                                                                                                                                                i2 = 2131362549;

                                                                                                                                                View findViewById35 = inflate.findViewById(2131362549);
                                                                                                                                                if (findViewById35 != null) {
                                                                                                                                                    CardView cardView2 = (CardView) findViewById35;
                                                                                                                                                    i2 = 2131362550;

                                                                                                                                                    View findViewById36 = inflate.findViewById(2131362550);
                                                                                                                                                    if (findViewById36 != null) {
                                                                                                                                                        CardView cardView3 = (CardView) findViewById36;
                                                                                                                                                        i2 = 2131363018;

                                                                                                                                                        View findViewById37 = inflate.findViewById(2131363018);
                                                                                                                                                        if (findViewById37 != null) {
                                                                                                                                                            // The binding is assembled only after every lookup
                                                                                                                                                            // has passed. setContentView receives its root,
                                                                                                                                                            // which is the inflated layout.
                                                                                                                                                            binding = new r2_2((ConstraintLayout) inflate, frameLayout, materialButton, cardView, stepActivityBinding, linearLayout, layoutBinding, layoutBinding3, cardView2, cardView3, (Toolbar) findViewById37, 4);
                                                                                                                                                            setContentView(binding.c());

                                                                                                                                                            // The toolbar from the binding becomes the support
                                                                                                                                                            // action bar. The getSupportActionBar calls after
                                                                                                                                                            // this are each null-checked, since that method can
                                                                                                                                                            // return null.
                                                                                                                                                            setSupportActionBar((Toolbar) binding.m);


                                                                                                                                                            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                                                                                                                                                            if (actionBar != null) {
                                                                                                                                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                                                                                                                            }
                                                                                                                                                            androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
                                                                                                                                                            if (actionBar3 != null) {
                                                                                                                                                                actionBar3.setHomeAsUpIndicator(2131231242);
                                                                                                                                                            }
                                                                                                                                                            androidx.appcompat.app.ActionBar actionBar5 = getSupportActionBar();
                                                                                                                                                            if (actionBar5 != null) {
                                                                                                                                                                actionBar5.setTitle(getString(2131951824));
                                                                                                                                                            }
                                                                                                                                                            ((Toolbar) binding.m).setTitleTextColor(ResourcesCompat.getColor(getResources(), 2131100632, null));
                                                                                                                                                            // EventBus throws if the same subscriber is
                                                                                                                                                            // registered twice, so registration is skipped when
                                                                                                                                                            // this instance is already registered.
                                                                                                                                                            if (!EventBus.getDefault().isRegistered(this)) {
                                                                                                                                                                EventBus.getDefault().register(this);
                                                                                                                                                            }
                                                                                                                                                            // The ticker is created before the buttons get this
                                                                                                                                                            // listener. Clicks can only arrive after onCreate
                                                                                                                                                            // returns anyway.
                                                                                                                                                            batteryTicker = new BatteryTicker(this, this);
                                                                                                                                                            getPrevButton().setOnClickListener(this);
                                                                                                                                                            getNextButton().setOnClickListener(this);
                                                                                                                                                            ((MaterialButton) binding.e_3).setOnClickListener(this);
                                                                                                                                                            // Three pages come from the same layout resource.
                                                                                                                                                            // Each one's chart is found by the same id inside
                                                                                                                                                            // its own page and configured separately, then added
                                                                                                                                                            // in order as pages 0, 1 and 2.
                                                                                                                                                            pageViews = new ArrayList();
                                                                                                                                                            View inflate2 = LayoutInflater.from(this).inflate(2131558502, null);
                                                                                                                                                            View inflate3 = LayoutInflater.from(this).inflate(2131558502, null);
                                                                                                                                                            View inflate4 = LayoutInflater.from(this).inflate(2131558502, null);
                                                                                                                                                            View findViewById38 = inflate2.findViewById(2131362280);
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(findViewById38, "findViewById(...)");
                                                                                                                                                            configureChart((DrawLineChartTQC) findViewById38);
                                                                                                                                                            View findViewById39 = inflate3.findViewById(2131362280);
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(findViewById39, "findViewById(...)");
                                                                                                                                                            configureChart((DrawLineChartTQC) findViewById39);
                                                                                                                                                            View findViewById40 = inflate4.findViewById(2131362280);
                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(findViewById40, "findViewById(...)");
                                                                                                                                                            configureChart((DrawLineChartTQC) findViewById40);
                                                                                                                                                            this.pageViews.add(inflate2);
                                                                                                                                                            this.pageViews.add(inflate3);
                                                                                                                                                            this.pageViews.add(inflate4);
                                                                                                                                                            // The adapter wraps the pageViews list. An offscreen
                                                                                                                                                            // limit of 2 with three pages keeps every page alive
                                                                                                                                                            // whichever is selected: from page 0, pages 1 and 2
                                                                                                                                                            // are both within two.
                                                                                                                                                            getPager().setAdapter(new ViewListPagerAdapter(this.pageViews));
                                                                                                                                                            getPager().setOffscreenPageLimit(2);
                                                                                                                                                            // Attaches a page-change listener built with this
                                                                                                                                                            // activity and index 0.
                                                                                                                                                            getPager().addOnPageChangeListener(new PageSelectListener(this, 0));
                                                                                                                                                            // Readings are filled before the pager moves to
                                                                                                                                                            // currentPage. currentDay is then stored before
                                                                                                                                                            // updateDate and refreshData, so a later onResume
                                                                                                                                                            // compares against the day this data was loaded for.
                                                                                                                                                            updateBatteryStats();
                                                                                                                                                            getPager().setCurrentItem(this.currentPage);
                                                                                                                                                            this.currentDay = Calendar.getInstance().get(5);
                                                                                                                                                            updateDate(this.currentPage);
                                                                                                                                                            refreshData();
                                                                                                                                                            return;
                                                                                                                                                        }
                                                                                                                                                        i2 = 2131363018;
                                                                                                                                                    } else {
                                                                                                                                                        i2 = 2131362550;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i2 = 2131362549;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i4 = 2131362821;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i4 = 2131362596;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i4 = 2131362593;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i4 = 2131362591;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i4 = 2131362589;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i4 = 2131362586;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i4 = 2131362565;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i4 = 2131362260;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i4 = 2131362133;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i4 = 2131362040;
                                                                                                        }
                                                                                                        // i2 still equals the value set before the
                                                                                                        // findViewById24 lookup, so any failed child lookup
                                                                                                        // in that group throws here with the i4 id.
                                                                                                        if (i2 == 2131362499) {
                                                                                                            String resourceName = findViewById24.getResources().getResourceName(i4);
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                        }
                                                                                                    } else {
                                                                                                        i2 = 2131362499;
                                                                                                    }
                                                                                                    // Reached when findViewById24 itself was null and i2
                                                                                                    // names it.
                                                                                                    String resourceName3 = inflate.getResources().getResourceName(i2);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                                                                                                } else {
                                                                                                    i3 = 2131362598;
                                                                                                }
                                                                                            } else {
                                                                                                i3 = 2131362595;
                                                                                            }
                                                                                        } else {
                                                                                            i3 = 2131362592;
                                                                                        }
                                                                                    } else {
                                                                                        i3 = 2131362587;
                                                                                    }
                                                                                } else {
                                                                                    i3 = 2131362260;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                i3 = 2131362126;
                                                            }
                                                            String resourceName2 = findViewById13.getResources().getResourceName(i3);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                        }
                                                    } else {
                                                        i2 = 2131362187;
                                                    }
                                                } else {
                                                    i2 = 2131362751;
                                                }
                                            } else {
                                                i2 = 2131362717;
                                            }
                                        } else {
                                            i2 = 2131362501;
                                        }
                                    } else {
                                        i2 = 2131362495;
                                    }
                                } else {
                                    i2 = 2131362494;
                                }
                            } else {
                                i2 = 2131362355;
                            }
                        } else {
                            i2 = 2131362131;
                        }
                        // Reached in two ways: a child of findViewById4 was missing, or
                        // findViewById12 or findViewById13 was null, leaving i2 at 2131362187 or
                        // 2131362498. Those two top-level ids skip this throw and fall to the
                        // final one, so each message names the lookup that actually failed.
                        if (i2 != 2131362187 && i2 != 2131362498) {
                            String resourceName4 = findViewById4.getResources().getResourceName(i2);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                        }
                    } else {
                        i2 = 2131362130;
                    }
                } else {
                    i2 = 2131362129;
                }
            } else {
                i2 = 2131362092;
            }
        } else {
            i2 = 2131362028;
        }
        // Final exit for top-level lookups against the inflated root; the message carries the
        // resource name of i2.
        String resourceName3 = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }

    /**
     * Unregisters from EventBus so no more events reach this destroyed activity. It then calls
     * removeCallbacksAndMessages(null) on the ticker and drops the reference. The second null
     * check repeats the first, so the clear step runs at most once.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BatteryTicker pending = this.batteryTicker;
        if (pending != null) {
            BatteryTicker handler = this.batteryTicker;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            this.batteryTicker = null;
        }
    }

    /**
     * MAIN thread mode makes EventBus deliver this on the main thread even when the event is
     * posted from a background thread. That matters because updateBatteryStats writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BatteryLevelEvent event) {
        updateBatteryStats();
    }

    /**
     * Returns true for every item, so the menu event is always reported as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // 16908332 is the platform's android.R.id.home, the toolbar Up arrow enabled in onCreate,
        // which here acts like Back.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    /**
     * After onCreate the stored day matches today, so the first resume does nothing. Resuming
     * after midnight finds a different day-of-month, stores it, re-labels the current page and
     * reloads the data.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.currentDay != Calendar.getInstance().get(5)) {
            this.currentDay = Calendar.getInstance().get(5);
            updateDate(this.currentPage);
            refreshData();
        }
    }

    /**
     * Hands a PeriodicTask, built with this activity and index 11, to the executor from the
     * application's static instance. It is called at startup, on a day change in onResume, and on
     * each status event.
     */
    public final void refreshData() {
        PhoneCleanApplicationTQC application = PhoneCleanApplicationTQC.instance2;
        application.getExecutor().execute(new PeriodicTask(this, 11));
    }

    /**
     * Returns the single lazily created BatteryInfo. Callers wrap it in checkNotNull because the
     * Lazy could in principle yield null.
     */
    public final BatteryInfo getBatteryInfo() {
        Lazy batteryInfoLazy$delegate = this.batteryInfoLazy$delegate;
        return (BatteryInfo) batteryInfoLazy$delegate.getValue();
    }

    /**
     * Casts the lazily built view to ViewPager. onCreate calls this repeatedly, and after the
     * first call it returns the cached instance.
     */
    public final ViewPager getPager() {
        Lazy pagerLazy$delegate = this.pagerLazy$delegate;
        return (ViewPager) pagerLazy$delegate.getValue();
    }

    /**
     * Casts the lazily built view to ImageView. Like the next arrow, onCreate gives it this
     * activity as its click listener.
     */
    public final ImageView getPrevButton() {
        Lazy prevButtonLazy$delegate = this.prevButtonLazy$delegate;
        return (ImageView) prevButtonLazy$delegate.getValue();
    }

    /**
     * Uses the default POSTING thread mode, so it runs on whichever thread posted the event. It
     * touches no views and only submits work to the executor.
     */
    @Subscribe
    public final void onEvent(BatteryStatusEvent event) {
        refreshData();
    }

}
