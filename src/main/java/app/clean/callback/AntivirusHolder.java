/*
 * Holds an AntivirusActivityTQC reference, which AntivirusScannerFactory passes into the
 * AntivirusDialog it builds.
 */
package app.clean.callback;

import com.zalravex.solution.phone.clean.activity.AntivirusActivityTQC;

public final class AntivirusHolder {
	public final AntivirusActivityTQC activity;

	public AntivirusHolder(AntivirusActivityTQC antivirusActivityTQC) {
		this.activity = antivirusActivityTQC;
	}
}
