/*
 * Serializable pair of a language code and a display name, both mutable.
 */
package language;

import java.io.Serializable;

public final class LanguageName implements Serializable {
    public String code;
    public String displayName;
}
