/*
 * Holds ad group positions in microseconds, with one empty AdGroup per position, and gives value
 * equality, hashing and a text dump over them. The group count always equals the length of the
 * times array.
 */
package app.playback;

import common.TransportConfig;

import java.util.Arrays;

public final class AdPlaybackState {


	/**
	 * Zero groups, so toString gives "AdPlaybackState(adsId=null, adResumePositionUs=0,
	 * adGroups=[])".
	 */
	public static final AdPlaybackState EMPTY = new AdPlaybackState(  new long[]{});
	public final int adGroupCount;
	public final long[] adGroupTimesUs;
	public final AdGroup[] adGroups;

	/**
	 * The array is stored without copying, so later writes by the caller show up here.
	 */
	public AdPlaybackState(   long adGroupTimesUs[]) {
		this.adGroupTimesUs = adGroupTimesUs;
		this.adGroupCount = adGroupTimesUs.length;
		this.adGroups = new AdGroup[adGroupCount];
		for (int i = 0; i < adGroupCount; i++) {
			// Every group starts with zero-length arrays, so toString prints no ads for it.
			adGroups[i] = new AdGroup();
		}
	}


	@Override
	public boolean equals  (Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AdPlaybackState that = (AdPlaybackState) o;
		// Equal states need the same count, times and groups element by element; AdGroup.equals
		// compares its arrays.
		return TransportConfig.objectsEqual(null, null)
				&& adGroupCount == that.adGroupCount
				&& Arrays.equals(adGroupTimesUs, that.adGroupTimesUs)
				&& Arrays.equals(adGroups, that.adGroups);
	}

	@Override
	public int hashCode() {
		// constant terms: resume position 0 and a fixed unset value
		int result = adGroupCount * 961 + (int) 0L;
		result = 31 * result + (int) -9223372036854775807L;
		// Times and groups are folded in that order; swapping them would change the hash values.
		result = 31 * result + Arrays.hashCode(adGroupTimesUs);
		result = 31 * result + Arrays.hashCode(adGroups);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("AdPlaybackState(");
		result.append("adsId=" + null);
		result.append(", adResumePositionUs=" + (long) 0);
        result.append(", adGroups=[");
		// For times {0, 5000000} the dump reads "AdPlaybackState(adsId=null, adResumePositionUs=0,
		// adGroups=[adGroup(timeUs=0, ads=[]), adGroup(timeUs=5000000, ads=[])])".
		for (int adGroupIndex = 0; adGroupIndex < adGroups.length; adGroupIndex++) {
			result.append("adGroup(timeUs=").append(adGroupTimesUs[adGroupIndex]).append(", ads=[");
			for (int adIndex = 0; adIndex < adGroups[adGroupIndex].states.length; adIndex++) {
				result.append("ad(state=");
				// Each known state prints as one character; any other value prints '?'.
				switch (adGroups[adGroupIndex].states[adIndex]) {
				    case 0 -> result.append('_');
            		case 1 -> result.append('R');
					case 2 -> result.append('S');
					case 3 -> result.append('P');
					case 4 -> result.append('!');
					default -> result.append('?');
				}
				result.append(", durationUs=").append(adGroups[adGroupIndex].durationsUs[adIndex]);
				result.append(')');
				// Separators go only between items, never after the last one.
				if (adIndex < adGroups[adGroupIndex].states.length - 1) {
					result.append(", ");
				}
			}
			result.append("])");
			if (adGroupIndex < adGroups.length - 1) {
				result.append(", ");
			}
		}
		result.append("])");
		return result.toString();
	}
}
