package app.data;

import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;

import java.util.List;

/** DAO of album_file_tqc, as AppDatabase hands it out; {@link AlbumFileDaoImpl} runs it. */
public interface AlbumDao {
    void insert(List items);

    void insert(AlbumFileTQC file);

    void insertAll(List items);

    void delete(AlbumFileTQC file);
}
