/*
 * Holds one battery reading: a nullable id, a long time value, a battery level, a mode and a day
 * number, with get and set methods for each. Values are stored exactly as passed, with no checks.
 */
package com.zalravex.solution.phone.clean.batterytqc.model;

import androidx.annotation.Keep;

@Keep
public final class BatteryHistoryReportTQC {
    public static final int $stable = 8;

    /**
     * Nullable; the no-argument constructor leaves it null.
     */
    private Long id;

    private long time;

    private int batteryLevel;

    private int mode;

    private int dayNo;

    public BatteryHistoryReportTQC() {
    }

    /**
     * Stores every argument as given; for example, a batteryLevel of 150 or -1 is kept unchanged.
     */
    public BatteryHistoryReportTQC(Long id, long time, int batteryLevel, int mode, int dayNo) {
        super();
        this.id = id;
        this.time = time;
        this.batteryLevel = batteryLevel;
        this.mode = mode;
        this.dayNo = dayNo;
    }

    public final int getBatteryLevel() {
        return this.batteryLevel;
    }

    public final int getDayNo() {
        return this.dayNo;
    }

    public final Long getId() {
        return this.id;
    }

    public final int getMode() {
        return this.mode;
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * No range check, as with the other setters.
     */
    public final void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public final void setDayNo(int dayNo) {
        this.dayNo = dayNo;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setTime(long time) {
        this.time = time;
    }
}
