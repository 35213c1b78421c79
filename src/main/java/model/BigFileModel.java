package model;

import app.files.FileInfo;

/**
 * One row of the big-file list: the file and whether it is ticked for deletion.
 */
public final class BigFileModel {
    public final FileInfo info;
    public boolean selected;

    public BigFileModel(FileInfo info, boolean selected) {
        this.info = info;
        this.selected = selected;
    }

    /** The file, under the name the delete task reads it by. */
    public final FileInfo getItem() {
        return this.info;
    }
}
