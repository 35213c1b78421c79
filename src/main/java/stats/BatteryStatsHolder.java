package stats;

import battery.BatteryInfo;

/**
 * Keeps the battery level history that the remaining-time estimate is built from, and the one
 * BatteryInfo the battery screens share. Each sample holds the milliseconds one percent took in
 * its low 40 bits and the level it was taken at in bits 40..47, newest first.
 */
public final class BatteryStatsHolder {
    /** How many samples each history keeps. */
    public static final int MAX_SAMPLES = 200;

    private static BatteryStatsHolder instance;
    private static final BatteryInfo batteryInfo = new BatteryInfo();

    public byte lastStatus;
    public int level;
    /** The level when the device was last seen running on battery. */
    public int unpluggedLevel;
    public boolean onBattery;
    /** Set when a discharge run starts, so the first reading after the switch is not sampled. */
    public boolean skipNext;

    public final long[] dischargeSamples = new long[MAX_SAMPLES];
    public int dischargeSampleCount;
    public int lastDischargeLevel;
    /** 0 until a discharge run starts: no level is below it, so nothing is sampled before that. */
    public int minDischargeLevel;
    public long lastDischargeTime;

    public final long[] chargeSamples = new long[MAX_SAMPLES];
    public int chargeSampleCount;
    public int lastChargeLevel;
    /** Above every level until a charge run starts, so nothing is sampled before that. */
    public int maxChargeLevel = Integer.MAX_VALUE;
    public long lastChargeTime;

    /**
     * Milliseconds per percent used while no discharge sample exists: 9 minutes, about 15 hours
     * for a full battery.
     */
    public long defaultDischargeTime = 540000L;
    public long averageDischargeTime;
    public boolean defaultAdded;

    public static synchronized BatteryStatsHolder getInstance() {
        if (instance == null) {
            instance = new BatteryStatsHolder();
        }
        return instance;
    }

    public static BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    /**
     * Starts a new discharge or charge run at the switch between battery and charger: the run's
     * reference level and time are the ones of this reading.
     */
    public final void onPowerStateChanged(long now, byte oldStatus, int level, boolean onBattery) {
        this.onBattery = onBattery;
        if (onBattery) {
            lastDischargeLevel = level;
            minDischargeLevel = level;
            lastDischargeTime = now;
            skipNext = true;
        } else {
            lastChargeLevel = level;
            maxChargeLevel = level;
            lastChargeTime = now;
        }
    }

    /**
     * Puts one sample in front of samples: the time since lastTime split over delta percent,
     * with levelBits. Returns the new count, which stays at most the array's length.
     */
    public final int addSample(long[] samples, int count, long lastTime, int delta, long levelBits, long now) {
        if (delta <= 0 || lastTime <= 0 || now <= lastTime) {
            return count;
        }
        long perLevel = ((now - lastTime) / delta) & 0xffffffffffL;
        int kept = Math.min(count, samples.length - 1);
        System.arraycopy(samples, 0, samples, 1, kept);
        samples[0] = perLevel | levelBits;
        return kept + 1;
    }
}
