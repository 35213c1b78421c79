package app.tasks;

import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC;
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import gallery.hide.GalleryHideRegistry;

/**
 * Background step chosen by kind. Kind 16 creates a vault gallery from the name dialog: the new
 * gallery, still without files, is stored and joins the vault list, whose screens are told.
 */
public final class PeriodicTask implements Runnable {
    public final Object target;
    public final int kind;

    public PeriodicTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
            default:
                GalleryHideRegistry.addFile(new GalleryWithFile((GalleryEntityTQC) this.target));
        }
    }
}
