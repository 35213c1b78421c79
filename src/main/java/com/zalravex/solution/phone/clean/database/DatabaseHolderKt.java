/*
 * Holds the database name string as a constant that @Keep preserves through code shrinking.
 */
package com.zalravex.solution.phone.clean.database;

import androidx.annotation.Keep;

public final class DatabaseHolderKt {

    @Keep
    public static final String DATABASE_NAME = "history_database";
}
