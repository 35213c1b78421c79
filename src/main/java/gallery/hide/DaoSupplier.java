/*
 * Supplies one of the application's two database DAOs, picked by the index given at construction.
 * GalleryHideRegistry wraps the two shared instances in Kotlin lazy values, so each DAO is fetched
 * from the database on first use.
 */
package gallery.hide;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DaoSupplier extends Lambda implements Function0 {
    public final int index;

    public static final DaoSupplier ALBUM_DAO = new DaoSupplier(0);
    public static final DaoSupplier GALLERY_DAO = new DaoSupplier(1);

    @Override
    public final Object invoke() {
        // Index 0 yields the album file DAO; any other index, including 1, yields the gallery
        // entity DAO.
        switch (this.index) {
            case 0:
                return PhoneCleanApplicationTQC.instance2.getDatabase().getAlbumFileDao();
            default:
                return PhoneCleanApplicationTQC.instance2.getDatabase().getGalleryEntityDao();
        }
    }

    public DaoSupplier(int index) {
        // The arity given to Lambda is 0, matching the no-argument invoke of Function0.
        super(0);
        this.index = index;
    }
}
