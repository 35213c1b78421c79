package app.elviza.ui;

import java.util.List;

/** The bin files a confirm dialog is about to delete for good, with the bin's presenter. */
public final class AlbumBundle {
    public final RecycleBinPresenter presenter;
    public final List albums;

    public AlbumBundle(RecycleBinPresenter presenter, List albums) {
        this.presenter = presenter;
        this.albums = albums;
    }
}
