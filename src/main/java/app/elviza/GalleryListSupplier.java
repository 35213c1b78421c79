/*
 * Function0 values that each return the list held by GalleryHideRegistry.galleryFiles. Four shared
 * instances with kinds 0 to 3 are preset, and every kind returns the same field.
 */
package app.elviza;

import java.util.List;

import gallery.hide.GalleryHideRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryListSupplier extends Lambda implements Function0 {

    /**
     * Instances hold nothing but `kind`, so these shared constants can be used wherever a supplier
     * is needed, with no new allocation.
     */
    public static final GalleryListSupplier INSTANCE_ALL = new GalleryListSupplier(0);
    public static final GalleryListSupplier INSTANCE_SECOND = new GalleryListSupplier(1);
    public static final GalleryListSupplier INSTANCE_THIRD = new GalleryListSupplier(2);
    public static final GalleryListSupplier INSTANCE_FOURTH = new GalleryListSupplier(3);

    public final int kind;

    public GalleryListSupplier(int i1) {
        super(0);
        this.kind = i1;
    }

    public final List getItems() {
        switch (kind) {
            case 0:
                // Callers get the reference stored in the registry field at call time, not a copy,
                // and so share that list with the registry.
                return GalleryHideRegistry.galleryFiles;
            case 1:
                return GalleryHideRegistry.galleryFiles;
            case 2:
                return GalleryHideRegistry.galleryFiles;
            default:
                return GalleryHideRegistry.galleryFiles;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Invoking the function is the same as calling getItems for every kind.
                return getItems();
            case 1:
                return getItems();
            case 2:
                return getItems();
            default:
                return getItems();
        }
    }
}
