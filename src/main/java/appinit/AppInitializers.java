package appinit;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;
import com.zalravex.solution.phone.clean.database.AppDatabase;
import com.zalravex.solution.phone.clean.database.DatabaseHolderKt;

import androidx.room.Room;

import app.db.migration.DatabaseMigration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import remoteconfig.RemoteConfigClient;

/**
 * The factories behind the Application's lazies. kind selects what invoke builds: 0 the remote
 * config client, 1 the shared executor, 2 the Room history database. Each runs on the first
 * getValue of its lazy, so nothing is built before it is needed.
 */
public final class AppInitializers implements Function0 {
    public static final AppInitializers remoteConfigFactory = new AppInitializers(0);
    public static final AppInitializers executorFactory = new AppInitializers(1);
    public static final AppInitializers databaseFactory = new AppInitializers(2);

    public final int kind;

    public AppInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new RemoteConfigClient(PhoneCleanApplicationTQC.instance2);
            case 1:
                // A small fixed pool: callers queue database writes and file work on it.
                ExecutorService executor = Executors.newFixedThreadPool(4);
                return executor;
            default:
                // The single app migration covers schema versions 1 to 9.
                return (AppDatabase) Room.databaseBuilder(PhoneCleanApplicationTQC.instance2, AppDatabase.class,
                        DatabaseHolderKt.DATABASE_NAME).addMigrations(new DatabaseMigration()).build();
        }
    }
}
