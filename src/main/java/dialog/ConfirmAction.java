package dialog;

/**
 * What a confirm dialog runs when its confirm button is pressed; DialogClickListener reads the
 * concrete action (DeleteSelectedListener) for the list and screen it acts on.
 */
public interface ConfirmAction {
}
