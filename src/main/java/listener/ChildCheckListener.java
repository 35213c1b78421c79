package listener;

/**
 * Told when the check box of a file row in the junk list is tapped: the adapter behind the rows.
 */
public interface ChildCheckListener {
}
