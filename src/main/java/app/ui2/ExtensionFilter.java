package app.ui2;

import java.util.HashMap;

/**
 * File-name rules for FileNameFilter: each key maps to how it is matched (0 exact name, 1
 * prefix, 2 suffix, 3 substring, 5 regex Pattern key), and matchResult is what a match (or an
 * empty rule set) answers.
 */
public final class ExtensionFilter {
    public final HashMap rules;
    public final boolean matchResult;

    public ExtensionFilter(HashMap rules, boolean matchResult) {
        this.rules = rules;
        this.matchResult = matchResult;
    }
}
