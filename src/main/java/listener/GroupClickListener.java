package listener;

/**
 * Told when the check box of a category header in the junk list is tapped: the adapter behind the rows.
 */
public interface GroupClickListener {
}
