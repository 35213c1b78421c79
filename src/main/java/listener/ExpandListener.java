package listener;

/**
 * Told when a group row of the junk list is tapped to open or close: the adapter behind the rows.
 */
public interface ExpandListener {
}
