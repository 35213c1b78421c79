package app.provider;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for DataStore's SingleProcessDataStore (datastore-core is not served here): the file
 * producer, and the set of active file paths that ProviderFactory kind 0 guards.
 */
public final class FileDataStore {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public final Function0<Object> produceFile;

    public FileDataStore(Function0<Object> produceFile) {
        this.produceFile = produceFile;
    }
}
