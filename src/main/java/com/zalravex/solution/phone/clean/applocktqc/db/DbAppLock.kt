package com.zalravex.solution.phone.clean.applocktqc.db

/**
 * The app-lock database, opened by AppListLoader when the app starts (Room file lockapp.db) and
 * read by AppListManager and the unlock flow. Java reaches it as DbAppLockKt.dbAppLock.
 */
lateinit var dbAppLock: AppDatabaseTQC
