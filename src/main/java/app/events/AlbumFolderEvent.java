package app.events;

import app.model.AlbumFolder;

/** Posted on EventBus when a folder of the picker's list was tapped: the picker shows its files. */
public final class AlbumFolderEvent {
    public final AlbumFolder albumFolder;

    public AlbumFolderEvent(AlbumFolder albumFolder) {
        this.albumFolder = albumFolder;
    }
}
