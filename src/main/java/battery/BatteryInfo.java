package battery;

/**
 * The battery state that the battery screens show. One instance is shared (see
 * BatteryStatsHolder.getBatteryInfo): the recorder's broadcast handling writes it, the screens
 * read it.
 */
public final class BatteryInfo {
    /** Percent, from the broadcast's "level" extra. */
    public int level;
    /** Whole degrees Celsius. */
    public int temperature;
    /** Millivolts. */
    public int voltage;
    /** Design capacity in mAh, 0 when the platform does not tell it. */
    public int capacity;
    /** Charge state as the recorder's mode: 0 not charging, 1 charging, 2 full. */
    public int status;
    /** One of BatteryManager.BATTERY_HEALTH_*. */
    public int health;
    public String technology;
    /** Estimated time left on battery, in milliseconds. */
    public long remainingTime;
    /** BatteryManager.BATTERY_PLUGGED_* of the last charge session, 0 on battery. */
    public int plugType;
    public long usageTime;
    /** Boxed so a screen can tell "no session yet" (null) from a time. */
    public Long startTime;
    public long endTime;
    public long chargeDuration;
    /** 0 normal, 1 fast, 2 full charge. */
    public int chargeType;
    public int startLevel;
    public int endLevel;
    public int normalCount;
    public int fastCount;
    public int fullCount;
}
