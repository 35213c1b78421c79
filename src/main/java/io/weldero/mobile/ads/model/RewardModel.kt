/*
 * Holds a reward's type and amount as an immutable value.
 */
package io.weldero.mobile.ads.model

import androidx.annotation.Keep

@Keep
data class RewardModel(
    val type: String,
    val amount: Int
)
