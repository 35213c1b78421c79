package listener;

/**
 * Told when an app row (a group of files) in the junk list is tapped: the adapter behind the rows.
 */
public interface ItemClickListener {
}
