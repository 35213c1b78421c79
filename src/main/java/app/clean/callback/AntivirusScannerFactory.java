/*
 * A zero-argument Kotlin function whose result depends on the position fixed at construction.
 * Position 0 builds an AntivirusScanHolder for the INTL region and rewrites the cloud-scan shared
 * preferences to match it. Any other position builds an AntivirusDialog for the same activity. The
 * activity is captured once and used by both branches.
 */
package app.clean.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zalravex.solution.phone.clean.activity.AntivirusActivityTQC;
import app.dialog.AntivirusDialog;
import app.ui2.MessageHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.ScanRegion;
import app.antivirus.scan.AntivirusScanHolder;

import java.util.Objects;

public final class AntivirusScannerFactory extends Lambda implements Function0 {
	public final int position;

	public AntivirusScannerFactory(AntivirusActivityTQC antivirusActivityTQC, int i) {
		// super(0) sets the function's arity to zero arguments.
		super(0);
		this.position = i;
		this.activity = antivirusActivityTQC;
	}

	public final AntivirusActivityTQC activity;

	@Override
	public final Object invoke() {
		int i = this.position;
		AntivirusActivityTQC antivirusActivityTQC = this.activity;
		switch (i) {
			case 0:
				Context applicationContext = antivirusActivityTQC.getApplicationContext();
				// tag is a static field, so this assignment applies to every AntivirusScanHolder
				// and not just the one built here.
				AntivirusScanHolder.tag = "AntivirusActivityTQC";
				ScanRegion region = ScanRegion.INTL;
				Objects.toString(region);
				AntivirusScanHolder antivirusScanHolder = new AntivirusScanHolder();
				antivirusScanHolder.progress = 0;
				antivirusScanHolder.status = 0;
				antivirusScanHolder.cancelled = Boolean.FALSE;
				// The handler is bound to the main looper whatever thread invoke runs on.
				antivirusScanHolder.handler = new MessageHandler(antivirusScanHolder, Looper.getMainLooper(), 6);
				antivirusScanHolder.context = applicationContext;
				antivirusScanHolder.region = region;
				// The server URL comes from the static regionHosts table, looked up by the region
				// chosen above.
				antivirusScanHolder.serverUrl = (String) AntivirusScanHolder.regionHosts.get(region);
				Objects.toString(region);
				// These 30000 timeouts are the same values written to preferences below.
				antivirusScanHolder.connectionTimeout = 30000;
				antivirusScanHolder.socketTimeout = 30000;
				// Reset the stored scan settings but keep the expiry value
				long expire = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).getLong("key_expire", 0L);
				// The expiry is read first because clear() removes every key. It defaults to 0
				// when absent, so key_expire exists after the reset either way.
				SharedPreferences.Editor clearEditor = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit();
				clearEditor.clear();
				clearEditor.commit();
				// Each write uses its own editor and a synchronous commit(), so the writes land in
				// this order. Region 0 and the two timeouts mirror the holder's fields.
				SharedPreferences.Editor expireEditor = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit();
				expireEditor.putLong("key_expire", expire);
				expireEditor.commit();
				SharedPreferences.Editor regionEditor = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit();
				regionEditor.putInt("client_region", 0);
				regionEditor.commit();
				SharedPreferences.Editor connectionEditor = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit();
				connectionEditor.putInt("client_connection_timeout", 30000);
				connectionEditor.commit();
				SharedPreferences.Editor socketEditor = applicationContext.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit();
				socketEditor.putInt("client_socket_timeout", 30000);
				socketEditor.commit();
				return antivirusScanHolder;
			default:
				// Every position other than 0, negatives included, yields a dialog that wraps a
				// new AntivirusHolder for the same activity.
				return new AntivirusDialog(antivirusActivityTQC, new AntivirusHolder(antivirusActivityTQC));
		}
	}
}
