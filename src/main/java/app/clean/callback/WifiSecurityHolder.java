/*
 * Holds a WifiSecurityActivityTQC reference so code given this object can reach that activity.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.WifiSecurityActivityTQC;

public final class WifiSecurityHolder {
	public final WifiSecurityActivityTQC activity;

	public WifiSecurityHolder(WifiSecurityActivityTQC wifiSecurityActivityTQC) {
		this.activity = wifiSecurityActivityTQC;
	}
}
