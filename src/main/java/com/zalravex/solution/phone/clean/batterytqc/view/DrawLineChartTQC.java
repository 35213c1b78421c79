/*
 * Draws a one-day battery chart: an axis frame with grid lines, percentage labels on the left,
 * hour labels every four hours along the bottom, and the battery history as areas filled by each
 * record's mode. onMeasure stores the view size, the plot area inside the four margins and the
 * step between value labels. initPaintsAndData then builds the paints and turns batteryHistory
 * into pixel points using those sizes, and onDraw reads the paints and pointList.
 * initPaintsAndData must run before the first draw, because onDraw null-checks the paints and
 * fails when they are absent; it must run again after setters change colours, widths or history,
 * since the setters only store fields.
 */
package com.zalravex.solution.phone.clean.batterytqc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.zalravex.solution.phone.clean.batterytqc.model.BatteryHistoryReportTQC;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import chart.AudioItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and can be written directly as well as through the setters; all sizes are in
 * pixels, and only the dp setters convert and round.
 */
public final class DrawLineChartTQC extends View {
    /**
     * Set on the canvas at each draw; it clears no flags and turns on anti-aliasing and bitmap
     * filtering for every paint drawn on that canvas.
     */
    public final PaintFlagsDrawFilter drawFilter;

    /**
     * Set in onMeasure to the measured height less 10 pixels, so everything the chart draws stays
     * above a 10-pixel strip at the bottom.
     */
    public int viewHeight;
    public int viewWidth;

    /**
     * Margins between the view edges and the plot area; nothing shown assigns them, so they stay 0
     * unless written directly.
     */
    public float brokenLineLeft;
    public float brokenLineTop;
    public float brokenLineBottom;
    public float brokenLinerRight;
    /**
     * Plot size inside the margins, recomputed on every measure pass.
     */
    public float needDrawHeight;
    public float needDrawWidth;

    /**
     * Value distance between neighbouring percentage labels, (maxValue - minValue) /
     * (valueLabelCount - 1), set in onMeasure.
     */
    public float valueStepPerLine;

    /**
     * Count of horizontal grid rows; initPaintsAndData overwrites it with 1 or 3, so a value from
     * setNumberLine holds only until that call.
     */
    public float numberLine = 3.0f;
    /**
     * Fixed at three labels; it also sets the spacing of the horizontal grid lines.
     */
    public final float valueLabelCount;

    /**
     * Count of vertical grid lines; initPaintsAndData overwrites it with 1 or 7.
     */
    public float numberLineVertical = 7.0f;
    /**
     * Seven labels split the 1440-minute width into six gaps of 240 minutes, so each label is its
     * index times 4 hours.
     */
    public final float timeLabelCount;

    public float borderTransverseLineWidth;
    public int borderWidth;
    public int borderLineColor;

    public float borderTextSize;
    public float brokenLineWidth;
    public float brokenLineTextSize;
    public int brokenLineColor;
    public int brokenLineTextColor;

    public float circleWidth;
    public int circleColor;
    /**
     * Only reached through getPoints and setPoints; onDraw uses pointList instead.
     */
    public Point[] points;
    public float radius;
    /**
     * These bounds only feed the percentage labels; point heights come from the battery level on a
     * fixed 0 to 100 scale.
     */
    public float maxValue;
    public float minValue;
    public Paint textPaint;
    public Paint borderLinePaint;
    public Paint horizontalLinePaint;
    public Paint brokenLinePaint;
    public Paint brokenLineTextPaint;
    public Paint circlePaint;
    public int borderTransverseLineColor;
    public boolean showPoint;
    public List batteryHistory;
    /**
     * Day within the current month and year whose midnight is x = brokenLineLeft.
     */
    public int dayOfMonth;
    /**
     * Null until initPaintsAndData first runs; afterwards it holds one AudioItemViewHolder per
     * history record with time, mode and pixel x and y.
     */
    public ArrayList pointList;

    /**
     * Defaults here are raw pixel values with no dp conversion, unlike the values passed to the dp
     * setters.
     */
    public DrawLineChartTQC(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        valueLabelCount = 3.0f;
        timeLabelCount = 7.0f;
        borderTransverseLineWidth = 2.0f;
        borderWidth = 2;
        brokenLineTextSize = 15.0f;
        brokenLineWidth = 2.0f;
        circleWidth = 2.0f;
        maxValue = 27.55f;
        radius = 5.0f;
        minValue = -19.12f;
        borderTransverseLineColor = -7829368;
        brokenLineColor = -65536;
        brokenLineTextColor = -16776961;
        circleColor = -16776961;
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * Common base for every paint, anti-aliased with stroke style; the text paint is switched to
     * fill afterwards.
     */
    public static void initStrokePaint(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast truncates; for example 2 dp at
     * density 2.75 is 5.5 + 0.5 = 6 px.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Creates each paint once but reconfigures all of them from the current fields on every call,
     * then rebuilds pointList. Point positions use the sizes from the latest onMeasure; before any
     * measure those are 0, so every point lands at (brokenLineLeft, brokenLineTop).
     */
    public final void initPaintsAndData() {
        if (textPaint == null) {
            textPaint = new Paint();
            initStrokePaint(textPaint);
        }
        Paint paint = textPaint;
        Intrinsics.checkNotNull(paint);
        paint.setTextSize(borderTextSize);
        Paint paint2 = textPaint;
        Intrinsics.checkNotNull(paint2);
        paint2.setTextAlign(Paint.Align.RIGHT);
        Paint paint3 = textPaint;
        Intrinsics.checkNotNull(paint3);
        // Colour is set before the alpha because setColor also replaces the alpha, so this order
        // leaves the label text at alpha 128.
        paint3.setColor(-16777216);
        Paint paint4 = textPaint;
        Intrinsics.checkNotNull(paint4);
        // Fill style makes glyphs solid rather than outlined.
        paint4.setStyle(Paint.Style.FILL);
        Paint paint5 = textPaint;
        Intrinsics.checkNotNull(paint5);
        paint5.setAlpha(128);
        if (borderLinePaint == null) {
            borderLinePaint = new Paint();
            initStrokePaint(borderLinePaint);
        }
        Paint paint6 = borderLinePaint;
        Intrinsics.checkNotNull(paint6);
        paint6.setTextSize(borderTextSize);
        Paint paint7 = borderLinePaint;
        Intrinsics.checkNotNull(paint7);
        paint7.setStrokeWidth(borderWidth);
        Paint paint8 = borderLinePaint;
        Intrinsics.checkNotNull(paint8);
        paint8.setColor(borderLineColor);
        if (brokenLinePaint == null) {
            brokenLinePaint = new Paint();
            initStrokePaint(brokenLinePaint);
        }
        Paint paint9 = brokenLinePaint;
        Intrinsics.checkNotNull(paint9);
        paint9.setStrokeWidth(brokenLineWidth);
        Paint paint10 = brokenLinePaint;
        Intrinsics.checkNotNull(paint10);
        paint10.setColor(brokenLineColor);
        if (circlePaint == null) {
            circlePaint = new Paint();
            initStrokePaint(circlePaint);
        }
        Paint paint11 = circlePaint;
        Intrinsics.checkNotNull(paint11);
        paint11.setStrokeWidth(circleWidth);
        Paint paint12 = circlePaint;
        Intrinsics.checkNotNull(paint12);
        paint12.setColor(circleColor);
        if (brokenLineTextPaint == null) {
            brokenLineTextPaint = new Paint();
            initStrokePaint(brokenLineTextPaint);
        }
        Paint paint13 = brokenLineTextPaint;
        Intrinsics.checkNotNull(paint13);
        // Centred text here, while textPaint is right-aligned so the axis labels end at their x.
        paint13.setTextAlign(Paint.Align.CENTER);
        Paint paint14 = brokenLineTextPaint;
        Intrinsics.checkNotNull(paint14);
        paint14.setColor(brokenLineTextColor);
        Paint paint15 = brokenLineTextPaint;
        Intrinsics.checkNotNull(paint15);
        paint15.setTextSize(brokenLineTextSize);
        if (horizontalLinePaint == null) {
            horizontalLinePaint = new Paint();
            initStrokePaint(horizontalLinePaint);
        }
        Paint paint16 = horizontalLinePaint;
        Intrinsics.checkNotNull(paint16);
        paint16.setStrokeWidth(borderTransverseLineWidth);
        Paint paint17 = horizontalLinePaint;
        Intrinsics.checkNotNull(paint17);
        paint17.setColor(borderTransverseLineColor);
        // With no history, only one grid line is drawn each way, and pointList is emptied.
        if (batteryHistory == null || batteryHistory.size() <= 0) {
            // An empty list rather than null, so the point-circle loop in onDraw finds nothing to
            // draw.
            pointList = new ArrayList();
            numberLine = 1.0f;
            numberLineVertical = 1.0f;
        } else {
            // Restored here because the empty-history branch lowers both counts.
            numberLine = 3.0f;
            numberLineVertical = 7.0f;
            final List list = batteryHistory;
            final ArrayList chartPoints = new ArrayList();
            if (!list.isEmpty()) {
                // Start of the selected day; x positions are minutes since then
                Calendar instance = Calendar.getInstance();
                // Calendar fields 5, 11, 12, 13 and 14 are DAY_OF_MONTH, HOUR_OF_DAY, MINUTE,
                // SECOND and MILLISECOND, giving midnight of that day in the default time zone.
                instance.set(5, dayOfMonth);
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                long timeInMillis = instance.getTimeInMillis();
                float f = 1440;
                // Pixels per minute across a 1440-minute day; for example a 720-pixel plot gives
                // 0.5 px per minute.
                final float f2 = (needDrawWidth) / (f);
                // Equals the plot height, divided into pixels per battery percent; a 200-pixel
                // plot gives 2 px per percent.
                float f3 = (float) (viewHeight - brokenLineBottom - brokenLineTop);
                float f4 = 100.0f;
                float f5 = f3 / (f4);
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    BatteryHistoryReportTQC batteryHistoryReportTQC = (BatteryHistoryReportTQC) iterator.next();
                    final AudioItemViewHolder point = new AudioItemViewHolder();
                    point.time = batteryHistoryReportTQC.getTime();
                    point.mode = batteryHistoryReportTQC.getMode();
                    // Level 100 maps to brokenLineTop and level 0 to the x-axis; level 75 with 2
                    // px per percent sits 25 × 2 = 50 px below the top margin.
                    point.y = ((100 - batteryHistoryReportTQC.getBatteryLevel()) * f5) + brokenLineTop;
                    // Milliseconds since midnight become minutes, then pixels; 06:00 is 21,600,000
                    // ms = 360 minutes, or 180 px at 0.5 px per minute. Records are kept in list
                    // order without sorting, and onDraw joins them in that order.
                    point.x = ((point.time - timeInMillis) * f2 / 60000.0f) + brokenLineLeft;
                    chartPoints.add(point);
                }
            }
            pointList = chartPoints;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        float f = brokenLineLeft;
        float f2 = brokenLineTop;
        float f3 = brokenLineBottom;
        float f4 = brokenLinerRight;
        float f5 = viewHeight;
        float f6 = viewWidth;
        float f7 = needDrawHeight;
        float f8 = numberLine;
        float f9 = valueStepPerLine;
        float f10 = minValue;
        float f11 = numberLineVertical;
        Paint paint = borderLinePaint;
        Paint paint2 = horizontalLinePaint;
        Paint paint3 = textPaint;
        // f12 is the x-axis height, viewHeight - brokenLineBottom, and f13 the right end of the
        // plot.
        float f12 = f5 - f3;
        Intrinsics.checkNotNull(paint);
        canvas.drawLine(f, f2, f, f12, paint);
        float f13 = f6 - f4;
        canvas.drawLine(f, f12, f13, f12, paint);
        float f14 = valueLabelCount;
        // Row spacing; with three labels it is half the plot height.
        final float f15 = f7 / (float) (f14 - 1);
        final int i = 0;
        for (int i2 = 0; i2 < f8; i2++) {
            // With three rows the last index lands exactly on the x-axis, so it is skipped; with
            // one row the only index is skipped and no horizontal grid line appears.
            if (i2 != f8 - 1) {
                float f16 = (i2 * f15) + f2;
                Intrinsics.checkNotNull(paint2);
                canvas.drawLine(f, f16, f13, f16, paint2);
            }
        }
        for (int i3 = 0; i3 < f14; i3++) {
            final DecimalFormat decimalFormat = new DecimalFormat("0");
            // Top label first; with the default bounds the step is 23.335, giving 27.55, 4.215 and
            // -19.12, formatted as 28%, 4% and -19%.
            final String str = decimalFormat.format((float) ((f14 - 1 - i3) * f9) + f10) + '%';
            // The right-aligned text ends 2 dp left of the y-axis, with its baseline on the grid
            // line.
            float f17 = f - dpToPx((float) 2);
            float f18 = f2 + ((float) i3 * f15);
            Intrinsics.checkNotNull(paint3);
            canvas.drawText(str, f17, f18, paint3);
        }
        float f19 = (needDrawWidth) / (float) (timeLabelCount - 1);
        // With seven lines the first redraws the y-axis and the last marks the right edge; with
        // one line only the y-axis is drawn.
        for (int i4 = i; i4 < f11; i4++) {
            float f20 = (i4 * f19) + f;
            Intrinsics.checkNotNull(paint2);
            canvas.drawLine(f20, f2, f20, f12, paint2);
        }
        for (int i5 = i; i5 < timeLabelCount; i5++) {
            float f21 = (i5 * f19) + f;
            // The local named dpToPx holds the hour label, 0 to 24 in steps of 4, not a pixel
            // value.
            int dpToPx = i5 * 4;
            // Labels 12 and above shift 5 dp and smaller ones 2.5 dp, so the wider right-aligned
            // two-digit text ends further right of its line.
            int dpToPx2 = dpToPx(dpToPx > 10 ? 5.0f : 2.5f);
            final DecimalFormat decimalFormat2 = new DecimalFormat("0");
            final String obj = decimalFormat2.format((float) dpToPx);
            float f22 = f5 - dpToPx(15);
            Intrinsics.checkNotNull(paint3);
            canvas.drawText(obj, f21 + dpToPx2, f22, paint3);
        }
        // Fill paints chosen by mode: mode 0 uses paint4, mode 1 paint6 and mode 2 paint5; they
        // are rebuilt on every draw.
        final Paint paint4 = new Paint();
        final Paint paint5 = new Paint();
        final Paint paint6 = new Paint();
        paint4.setColor(Color.parseColor("#F0F0F0"));
        paint5.setColor(Color.parseColor("#FFE596"));
        paint6.setColor(Color.parseColor("#86CEFF"));
        paint4.setStyle(Paint.Style.FILL);
        paint5.setStyle(Paint.Style.FILL);
        paint6.setStyle(Paint.Style.FILL);
        if (pointList != null && pointList.size() > 0) {
            ArrayList pointList = this.pointList;
            Path path = new Path();
            ArrayList paths = new ArrayList();
            ArrayList segmentStarts = new ArrayList();
            Intrinsics.checkNotNull(pointList);
            // i6 tracks the mode of the point the loop is at, starting with the first point's
            // mode.
            int i6 = ((AudioItemViewHolder) pointList.get(i)).mode;
            path.reset();
            // Entry i8 of segmentStarts is always the point the current path was moved to, so
            // closing an area returns to it.
            segmentStarts.add(pointList.get(i));
            path.moveTo(((AudioItemViewHolder) pointList.get(i)).x, ((AudioItemViewHolder) pointList.get(i)).y);
            // More than one point gives filled areas, and one point gives a single vertical line.
            if (pointList.size() > 1) {
                paint4.setStrokeWidth(10.0f);
                paint5.setStrokeWidth(10.0f);
                paint6.setStrokeWidth(10.0f);
                Iterator iterator = pointList.iterator();
                int pointListIndex = 0;
                int i8 = 0;
                // Pass k starts at p0 on the first pass and at point k-1 after that, curves to
                // point k+1 when that point shares point k's mode, drops to the axis under point
                // k, runs back along the axis and closes at the start.
                while (iterator.hasNext()) {
                    AudioItemViewHolder point = (AudioItemViewHolder) iterator.next();
                    if (pointListIndex < pointList.size() - 1 && i6 == ((AudioItemViewHolder) pointList.get(pointListIndex + 1)).mode) {
                        AudioItemViewHolder nextPoint = (AudioItemViewHolder) pointList.get(pointListIndex + 1);
                        // The control point is the current point and the curve ends at the next
                        // one.
                        path.quadTo(point.x, point.y, nextPoint.x, nextPoint.y);
                    }
                    // needDrawHeight + brokenLineTop equals the x-axis height, viewHeight -
                    // brokenLineBottom.
                    path.lineTo(point.x, needDrawHeight + brokenLineTop);
                    path.lineTo(((AudioItemViewHolder) segmentStarts.get(i8)).x, needDrawHeight + brokenLineTop);
                    path.lineTo(((AudioItemViewHolder) segmentStarts.get(i8)).x, ((AudioItemViewHolder) segmentStarts.get(i8)).y);
                    final Path path2 = new Path();
                    // paths grows by one per pass just as i8 does, so paths.get(i8) below is the
                    // path just added.
                    paths.add(path);
                    // Fill colour depends on the mode of the segment
                    int i9 = i6;
                    // Modes other than 0, 1 and 2 leave this area unfilled.
                    if (i9 != 0) {
                        if (i9 == 1) {
                            canvas.drawPath((Path) paths.get(i8), paint6);
                        } else if (i9 == 2) {
                            canvas.drawPath((Path) paths.get(i8), paint5);
                        }
                    } else {
                        canvas.drawPath((Path) paths.get(i8), paint4);
                    }
                    // Point k becomes the start of the next pass's area, matching the moveTo on
                    // the fresh path.
                    segmentStarts.add(pointList.get(pointListIndex));
                    path2.moveTo(((AudioItemViewHolder) pointList.get(pointListIndex)).x, ((AudioItemViewHolder) pointList.get(pointListIndex)).y);
                    i8++;
                    // The last point has no successor, so the mode stays unchanged.
                    if (pointListIndex != pointList.size() - 1) {
                        i6 = ((AudioItemViewHolder) pointList.get(pointListIndex + 1)).mode;
                    }
                    pointListIndex++;
                    path = path2;
                }
            } else if (pointList.size() == 1) {
                // drawLine uses the stroke width whatever the style, so the lone point becomes a
                // 1-pixel vertical bar down to the axis.
                paint4.setStrokeWidth(1.0f);
                paint5.setStrokeWidth(1.0f);
                paint6.setStrokeWidth(1.0f);
                if (i6 != 0) {
                    if (i6 == 1) {
                        canvas.drawLine(((AudioItemViewHolder) segmentStarts.get(0)).x, ((AudioItemViewHolder) segmentStarts.get(0)).y, ((AudioItemViewHolder) segmentStarts.get(0)).x, viewHeight - brokenLineBottom, paint6);
                    } else if (i6 == 2) {
                        canvas.drawLine(((AudioItemViewHolder) segmentStarts.get(0)).x, ((AudioItemViewHolder) segmentStarts.get(0)).y, ((AudioItemViewHolder) segmentStarts.get(0)).x, viewHeight - brokenLineBottom, paint5);
                    }
                } else {
                    canvas.drawLine(((AudioItemViewHolder) segmentStarts.get(0)).x, ((AudioItemViewHolder) segmentStarts.get(0)).y, ((AudioItemViewHolder) segmentStarts.get(0)).x, viewHeight - brokenLineBottom, paint4);
                }
                Paint NowPaint = new Paint();
                NowPaint.setStyle(Paint.Style.FILL);
                NowPaint.setColor(Color.parseColor("#3198F3"));
                NowPaint.setTextSize(borderTextSize);
                NowPaint.setFakeBoldText(true);
                NowPaint.setStrokeWidth(2.0f);
                Calendar NowCalendar = Calendar.getInstance();
                NowCalendar.set(5, dayOfMonth);
                NowCalendar.set(11, 0);
                NowCalendar.set(12, 0);
                NowCalendar.set(13, 0);
                NowCalendar.set(14, 0);
                // Milliseconds from midnight of dayOfMonth to now; 86,400,000 is 24 hours, and
                // exactly midnight gives 0 and draws no marker.
                long NowdayTime = new Date().getTime() - NowCalendar.getTime().getTime();
                // Mark the current point only when the shown day is today
                if (NowdayTime > 0 && NowdayTime < 86400000) {
                    float f23 = ((AudioItemViewHolder) pointList.get(pointList.size() - 1)).x;
                    float lastY = ((AudioItemViewHolder) pointList.get(pointList.size() - 1)).y;
                    canvas.drawLine(f23, lastY, f23, viewHeight - brokenLineBottom, NowPaint);
                    // The label starts 10 dp left of and 10 dp above the point, using the paint's
                    // default left alignment.
                    canvas.drawText("now", f23 - (float) dpToPx(10), lastY - (float) dpToPx(10), NowPaint);
                }
            }
            Paint NowPaint = new Paint();
            NowPaint.setStyle(Paint.Style.FILL);
            NowPaint.setColor(Color.parseColor("#3198F3"));
            NowPaint.setTextSize(borderTextSize);
            NowPaint.setFakeBoldText(true);
            NowPaint.setStrokeWidth(2.0f);
            Calendar NowCalendar = Calendar.getInstance();
            NowCalendar.set(5, dayOfMonth);
            NowCalendar.set(11, 0);
            NowCalendar.set(12, 0);
            NowCalendar.set(13, 0);
            NowCalendar.set(14, 0);
        }
        // pointList must be non-null here, so initPaintsAndData has to have run before a draw with
        // showPoint set.
        if (showPoint) {
            ArrayList pointList2 = pointList;
            Intrinsics.checkNotNull(pointList2);
            int size = pointList2.size();
            for (int i11 = 0; i11 < size; i11++) {
                ArrayList pointList3 = pointList;
                Intrinsics.checkNotNull(pointList3);
                AudioItemViewHolder point = (AudioItemViewHolder) pointList3.get(i11);
                Paint paint7 = circlePaint;
                Intrinsics.checkNotNull(paint7);
                // Each circle is filled with colour -1 and then outlined in circleColor; the paint
                // ends in stroke style with circleColor, as initPaintsAndData leaves it.
                paint7.setColor(-1);
                Paint paint8 = circlePaint;
                Intrinsics.checkNotNull(paint8);
                paint8.setStyle(Paint.Style.FILL);
                canvas.drawCircle(point.x, point.y, radius, circlePaint);
                Paint paint9 = circlePaint;
                Intrinsics.checkNotNull(paint9);
                paint9.setColor(circleColor);
                Paint paint10 = circlePaint;
                Intrinsics.checkNotNull(paint10);
                paint10.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(point.x, point.y, radius, circlePaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight() - 10;
        viewWidth = getMeasuredWidth();
        float f = maxValue - minValue;
        float measuredWidth = (float) viewWidth;
        needDrawWidth = (measuredWidth - brokenLineLeft - brokenLinerRight);
        needDrawHeight = ((float) this.viewHeight - brokenLineTop - brokenLineBottom);
        float f2 = valueLabelCount;
        // With the default bounds, 27.55 - (-19.12) = 46.67 over two gaps gives 23.335; new bounds
        // from the setters reach the labels only after the next measure.
        this.valueStepPerLine = f / (f2 - 1.0f);
    }

    public final Paint getBorderLinePaint() {
        return borderLinePaint;
    }

    public final float getBrokenLineBottom() {
        return brokenLineBottom;
    }

    public final float getBrokenLineLeft() {
        return brokenLineLeft;
    }

    public final Paint getBrokenLinePaint() {
        return brokenLinePaint;
    }

    public final Paint getBrokenLineTextPaint() {
        return brokenLineTextPaint;
    }

    public final float getBrokenLineTop() {
        return brokenLineTop;
    }

    public final float getBrokenLinerRight() {
        return brokenLinerRight;
    }

    public final Paint getCirclePaint() {
        return circlePaint;
    }

    public final float getCircleWidth() {
        return circleWidth;
    }

    public final Paint getHorizontalLinePaint() {
        return horizontalLinePaint;
    }

    public final float getNeedDrawHeight() {
        return needDrawHeight;
    }

    public final float getNeedDrawWidth() {
        return needDrawWidth;
    }

    /**
     * Throws UninitializedPropertyAccessException until setPoints has run; the final return is
     * never reached because that call always throws.
     */
    public final Point[] getPoints() {
        Point[] pointArr = points;
        if (pointArr != null) {
            return pointArr;
        }
        Intrinsics.throwUninitializedPropertyAccessException("points");
        return null;
    }

    public final float getRadius() {
        return radius;
    }

    public final Paint getTextPaint() {
        return textPaint;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final int getViewWidth() {
        return viewWidth;
    }

    /**
     * The colour and width setters only store fields; the paints take them up the next time
     * initPaintsAndData runs.
     */
    public final void setBorderLineColor(int i) {
        borderLineColor = i;
    }

    public final void setBorderTextColor(int color) {
    }

    /**
     * Stored as a whole pixel count after dp conversion and rounding.
     */
    public final void setBorderTextSize(float f) {
        borderTextSize = dpToPx(f);
    }

    public final void setBorderTransverseLineColor(int i) {
        borderTransverseLineColor = i;
    }

    public final void setBorderTransverseLineWidth(float strokeWidth) {
        borderTransverseLineWidth = dpToPx(strokeWidth);
    }

    public final void setBorderWidth(float strokeWidth) {
        borderWidth = dpToPx(strokeWidth);
    }

    public final void setBrokenLineColor(int i) {
        brokenLineColor = i;
    }

    public final void setBrokenLineTextColor(int i) {
        brokenLineTextColor = i;
    }

    public final void setBrokenLineTextSize(float f) {
        brokenLineTextSize = dpToPx(f);
    }

    public final void setBrokenLineWidth(float strokeWidth) {
        brokenLineWidth = dpToPx(strokeWidth);
    }

    public final void setCircleColor(int color) {
        circleColor = color;
    }

    public final void setCircleWidth(float strokeWidth) {
        circleWidth = dpToPx(strokeWidth);
    }

    public final void setMaxValue(float f) {
        maxValue = f;
    }

    public final void setMinValue(float f) {
        minValue = f;
    }

    /**
     * initPaintsAndData overwrites this with 1 or 3 on every call.
     */
    public final void setNumberLine(float f) {
        numberLine = f;
    }

    public final void setNumberLineVertical(float f) {
        numberLineVertical = f;
    }

    /**
     * Rejects null before storing, so getPoints returns normally afterwards.
     */
    public final void setPoints(Point[] pointArr) {
        Intrinsics.checkNotNullParameter(pointArr, "<set-?>");
        points = pointArr;
    }

    /**
     * Radius passed in dp and stored as rounded pixels.
     */
    public final void setRadius(float strokeWidth) {
        radius = dpToPx(strokeWidth);
    }

    public final void setShowPoint(boolean z) {
        showPoint = z;
    }

    public final void setValue(float[] fArr) {
        Intrinsics.checkNotNullParameter(fArr, "fArr");
    }
}
