package callback;

import java.util.List;

/**
 * Listener of the vault's pattern view: told when a drawn pattern is complete (the cell indices
 * 0..8 in the order they were joined) and when the drawing was cleared.
 */
public interface PasswordCallback {
    void onPatternDetected(List<Integer> pattern);

    void onPatternCleared();
}
