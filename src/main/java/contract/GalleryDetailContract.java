package contract;

import android.view.View;

/** The gallery detail as its presenter sees it: it takes the empty view the presenter built. */
public interface GalleryDetailContract {
    void emptyViewLoaded(View view);
}
