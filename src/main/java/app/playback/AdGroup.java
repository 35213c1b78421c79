package app.playback;

import android.net.Uri;

import java.util.Arrays;

/**
 * A group of ads in an [AdPlaybackState].
 */
public final class AdGroup {

	/** The state of each ad in the ad group.  */
	public final int[] states;

	/** The URI of each ad in the ad group.  */
	public final android.net.Uri[] uris;

	/**
	 * The durations of each ad in the ad group, in microseconds.
	 */
	public final long[] durationsUs;

	/**
	 * Creates an empty ad group.
	 */
	public AdGroup() {
		// The three arrays are parallel, so index i describes the same ad in each. An empty group
		// has length 0 in all of them.
		states =new int[0];
		uris = new Uri[0];
		durationsUs = new long[0];
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		AdGroup that = (AdGroup) o;
		// The arrays are compared by content, not by identity.
		return Arrays.equals(uris, that.uris)
				&& Arrays.equals(states, that.states)
				&& Arrays.equals(durationsUs, that.durationsUs);
	}

	@Override
	public int hashCode() {
		// the hash starts from a fixed -31 term
		int result =   -31 + Arrays.hashCode(uris);
		// The hash covers the same three arrays as equals, so equal groups hash alike.
		result = 31 * result + Arrays.hashCode(states);
		result = 31 * result + Arrays.hashCode(durationsUs);
		return result;
	}
}
