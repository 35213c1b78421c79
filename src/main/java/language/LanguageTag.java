/*
 * Immutable pairing of a tag string with an int index.
 */
package language;

public final class LanguageTag {
    public final String tag;
    public final int index;

    public LanguageTag(String tag, int index) {
        this.tag = tag;
        this.index = index;
    }
}
