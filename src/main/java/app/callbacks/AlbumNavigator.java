package app.callbacks;

import java.util.ArrayList;

/** The picker screen, told by the MediaStore scan which folders of media the phone holds. */
public interface AlbumNavigator {
    void showAlbumList(ArrayList folders);
}
