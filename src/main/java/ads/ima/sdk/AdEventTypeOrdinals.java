/*
 * Builds a table from each IMA ad event type's ordinal to a case number: SKIPPED 1, COMPLETED 2,
 * STARTED 3, LOADED 4, and 0 for every other type. AdEventRouter reads it for out-stream ads.
 */
package ads.ima.sdk;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public abstract class AdEventTypeOrdinals {
	public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

	static {
		int[] ordinals = new int[AdEvent.AdEventType.values().length];
		// Each entry has its own catch, so a constant absent from the SDK at runtime leaves its
		// slot at 0 instead of failing class setup.
		try {
			ordinals[AdEvent.AdEventType.SKIPPED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AdEvent.AdEventType.COMPLETED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AdEvent.AdEventType.STARTED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[AdEvent.AdEventType.LOADED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = ordinals;
	}
}
