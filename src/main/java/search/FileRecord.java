/*
 * Serializable holder that search fills with the package, summed byte size, name and search_path
 * value.
 */
package search;

import java.io.Serializable;

public final class FileRecord implements Serializable {
    public String type;
    public String path;
    public String name;
    public long size;

    public FileRecord() {
    }
}
