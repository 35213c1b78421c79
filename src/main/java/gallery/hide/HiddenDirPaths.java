/*
 * Builds the hidden directory path for one gallery under the external storage root.
 */
package gallery.hide;

import android.os.Environment;

import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile;

import java.io.File;

public abstract class HiddenDirPaths {

    public static final String HIDE_DIR_SUFFIX = File.separator + ".galleryhide" + File.separator;

    /**
     * With a storage root R and a gallery named "Trip", the result is R + "/.galleryhide/Trip/"
     * and always ends with a separator; a null file yields "".
     */
    public static final String getHideDirPath(GalleryWithFile file) {
        String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        return file == null ? "" : (new StringBuilder(storageRoot)).append(HIDE_DIR_SUFFIX).append(file.getGalleryEntityTQC().name).append(File.separator).toString();
    }

}
