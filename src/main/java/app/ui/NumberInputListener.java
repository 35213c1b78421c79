package app.ui;

/**
 * Marks the screen that takes the digits of the vault's number board. The board casts it back to
 * the password screen to reach its entry state.
 */
public interface NumberInputListener {
}
