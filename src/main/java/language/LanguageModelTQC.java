/*
 * Value holder for a language name, an int flag and a mutable isSelected mark, with equals,
 * hashCode and toString over all three fields.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModelTQC {
    public final String language;
    public final int flag;
    public boolean isSelected;

    public LanguageModelTQC(String language, int flag, boolean isSelected) {
        this.language = language;
        this.flag = flag;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageModelTQC)) {
            return false;
        }
        LanguageModelTQC languageModelTQC = (LanguageModelTQC) other;
        // Kotlin's Intrinsics.areEqual compares nulls without throwing, so equals accepts a null
        // language.
        if (!Intrinsics.areEqual(this.language, languageModelTQC.language)) {
            return false;
        }
        if (this.flag != languageModelTQC.flag) {
            return false;
        }
        if (this.isSelected != languageModelTQC.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: language "a" (hash 97), flag 2 and isSelected true give ((97*31)+2)*31+1 =
        // 93280. A null language throws here. Because isSelected is mutable and hashed, changing
        // it alters the hash of an instance already stored in a hash set or used as a map key.
        int hashCode = ((this.language.hashCode() * 31) + this.flag) * 31;
        return hashCode + (this.isSelected ? 1 : 0);
    }

    public final String toString() {
        return "LanguageModelTQC(language=" + this.language + ", flag=" + this.flag + ", isSelected=" + this.isSelected + ')';
    }
}
