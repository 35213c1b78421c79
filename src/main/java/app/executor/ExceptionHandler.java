/*
 * Defines a callback that receives a Throwable, together with a shared default handler instance.
 */
package app.executor;

import app.stats.BatteryStatsHolder;

public interface ExceptionHandler {
    BatteryStatsHolder DEFAULT_HANDLER = new BatteryStatsHolder(9);

    void handleError(Throwable th);
}
