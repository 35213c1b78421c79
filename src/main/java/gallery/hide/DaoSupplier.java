package gallery.hide;

import app.core.AppHolder;

public final class DaoSupplier extends x8.i_2 implements w8.a_2 {
    public final int index;

    public static final DaoSupplier ALBUM_DAO = new DaoSupplier(0);
    public static final DaoSupplier GALLERY_DAO = new DaoSupplier(1);

    @Override
    public final Object invoke() {
        // Index 0 gives the album file DAO and any other index gives the gallery entity DAO,
        // fetched from the app database on every call.
        switch (this.index) {
            case 0:
                return AppHolder.getInstance().getDatabase().getAlbumFileDao();
            default:
                return AppHolder.getInstance().getDatabase().getGalleryEntityDao();
        }
    }

    public DaoSupplier(int index) {
        super(0);
        this.index = index;
    }
}
