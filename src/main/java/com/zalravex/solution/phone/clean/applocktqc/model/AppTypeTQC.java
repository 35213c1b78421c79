/*
 * Three app categories; @Keep stops code shrinkers removing or renaming them.
 */
package com.zalravex.solution.phone.clean.applocktqc.model;

import androidx.annotation.Keep;

@Keep
public enum AppTypeTQC {
    System, Advance, Third
}
