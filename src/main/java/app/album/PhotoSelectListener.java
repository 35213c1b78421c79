package app.album;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

/** Told when a picture or video of the picker grid was ticked or unticked. */
public interface PhotoSelectListener {
    void onPhotoSelected(AlbumFileTQC file, boolean checked);
}
