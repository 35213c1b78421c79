/*
 * Holds one app's details as a mutable record: names, optional size, install time, version and
 * icon, lock and notification-hiding flags, and whether it is a header row.
 */
package com.zalravex.solution.phone.clean.applocktqc.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * Unless set, size and install time stay null, the app is unlocked, and its type is Third.
 */
@Keep
data class AppInfoTQC (
     var appName: String,
     var packageName: String,
    var size:Long? = null,
    var dateInstall:Long? = null,
     var isLocked: Boolean = false,
     var type: AppTypeTQC = AppTypeTQC.Third,
    var icon:Drawable? = null,
    var versionName: String? = null,
    var isHeader:Boolean = false,
    val state: Int = 0,
    var isHideNotification: Boolean = false
)
