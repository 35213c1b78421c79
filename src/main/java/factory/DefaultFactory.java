package factory;

import battery.BatteryInfo;
import stats.BatteryStatsHolder;

/**
 * Gives the battery history screen the BatteryInfo the recorder keeps up to date.
 */
public final class DefaultFactory {
    public static BatteryInfo create() {
        return BatteryStatsHolder.getBatteryInfo();
    }
}
