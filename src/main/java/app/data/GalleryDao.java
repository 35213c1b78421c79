package app.data;

import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC;

import java.util.ArrayList;

/** DAO of the gallery table, as AppDatabase hands it out; {@link GalleryDaoImpl} runs it. */
public interface GalleryDao {
    long insertAndReturnId(GalleryEntityTQC gallery);

    void delete(GalleryEntityTQC gallery);

    ArrayList getAllWithFiles();
}
