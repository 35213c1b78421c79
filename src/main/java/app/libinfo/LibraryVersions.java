/*
 * Pairs a set of LibraryVersion entries with metadata, flattening the set into a single text once
 * at construction.
 */
package app.libinfo;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {

    public final String versionText;
    public final LibraryMetadata metadata;

    public LibraryVersions(Set libraries, LibraryMetadata metadata) {
        this.versionText = joinVersions(libraries);
        this.metadata = metadata;
    }

    // Joins entries as "name/version", separated by spaces.
    public static String joinVersions(Set libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = libraries.iterator();

        // Order follows the set's iterator, and a space goes only between entries. For example, {a
        // 1, b 2} gives "a/1 b/2", and an empty set gives "". Entries that are not LibraryVersion
        // make the cast throw.
        while(iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion)iterator.next();
            builder.append(version.libraryName).append('/').append(version.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }
}
