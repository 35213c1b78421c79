/*
 * Declares the Room database as an abstract class; its three abstract accessors hand out the
 * battery-report, album and gallery DAOs, and Room supplies the concrete implementation.
 */
package com.zalravex.solution.phone.clean.database;

import app.data.AlbumDao;
import data.BatteryHistoryReportDao;
import app.data.GalleryDao;

import androidx.annotation.Keep;
import androidx.room.RoomDatabase;

@Keep
public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;

    public abstract BatteryHistoryReportDao batteryHistoryReportDao();

    public abstract AlbumDao getAlbumFileDao();

    public abstract GalleryDao getGalleryEntityDao();
}
