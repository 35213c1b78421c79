/*
 * Serializable copy of a FileEntry's name, path, length and modified time, with selected starting
 * false and scanState left null. The source entry is held in a transient field, so item is null
 * after Java deserialization while the copied fields survive.
 */
package search;

import java.io.Serializable;

public final class FileEntryState implements Serializable {
    public final String name;
    public final String path;
    public boolean selected;
    public final long length;
    public final long modified;
    public ScanStatus scanState;
    public final transient FileEntry item;


    public FileEntryState(final FileEntry fileInfo) {
        this.item = fileInfo;
        this.selected = false;
        this.modified = fileInfo.modified;
        this.name = fileInfo.fileName;
        this.path = fileInfo.path;
        this.length = fileInfo.length;
    }

}
