package app.applock2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the fingerprint icon shows: nothing (OFF), waiting for a finger (ON), a rejected finger
 * (ERROR) or an accepted one (SUCCESS). The layout attribute names a state by its index in states.
 */
public enum FingerprintState {
    OFF,
    ON,
    ERROR,
    SUCCESS;

    public static final List<FingerprintState> states = Collections.unmodifiableList(Arrays.asList(values()));
}
