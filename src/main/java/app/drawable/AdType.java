package app.drawable;

import app.elviza.ui.GalleryResultListener;

import java.util.List;

/** Result listener of the gallery delete on the vault home, which needs no answer. */
public final class AdType implements GalleryResultListener {
    @Override
    public final void onResult(List list) {
    }
}
