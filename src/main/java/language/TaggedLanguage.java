/*
 * An IntPair that also carries a language string. Its first and second values are copied from the
 * given pair, which must not be null.
 */
package language;

import app.scan.data.IntPair;

public final class TaggedLanguage extends IntPair {
    public final String language;

    public TaggedLanguage(String language, IntPair pair) {
        super(pair.first, pair.second);
        this.language = language;
    }
}
