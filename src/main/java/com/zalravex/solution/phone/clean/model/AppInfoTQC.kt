/*
 * Holds one app's details for display and selection: label, package, icon, selection and whitelist
 * flags, a permission list with a count, size and activity time; timeActive starts at -1.
 */
package com.zalravex.solution.phone.clean.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import java.io.Serializable
import language.LanguageName

@Keep
data class AppInfoTQC(
    var nameApp: String? = null,
    var packageName: String,
    var drawableIcon: Drawable? = null,
    var isCheckSelected: Boolean = false,
    var isWhiteList: Boolean = false,
    var isListAppSelect: Boolean = false,
    var listPermission: MutableList<LanguageName> = mutableListOf(),
    var normalPermissionCount: Int = 0,
    var size: Long = 0,
    var timeActive: Long = -1,
    var isActive: Boolean = false,
) : Serializable
