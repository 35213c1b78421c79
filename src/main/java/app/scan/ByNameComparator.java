/*
 * Orders objects of its own type by name with String.compareTo, so ordering is case-sensitive, and
 * a null name throws NullPointerException.
 */
package app.scan;

import java.util.Comparator;

public final class ByNameComparator implements Comparator<ByNameComparator> {
	public final String name;
	public ByNameComparator(String name) {
		this.name = name;
	}

	@Override
	public int compare(ByNameComparator t1, ByNameComparator t2) {
		return t1.name.compareTo(t2.name);
	}
}
