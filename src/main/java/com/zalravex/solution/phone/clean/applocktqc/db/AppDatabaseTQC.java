/*
 * Abstract Room database whose only accessor returns the LockedAppDao instance.
 */
package com.zalravex.solution.phone.clean.applocktqc.db;

import androidx.room.RoomDatabase;

import app.lockedapp.LockedAppDao;

public abstract class AppDatabaseTQC extends RoomDatabase {
    public abstract LockedAppDao lockedAppDao();
}
