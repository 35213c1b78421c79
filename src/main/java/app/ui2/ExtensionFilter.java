package app.ui2;

import java.util.HashMap;

/**
 * The name rules of a folder walk, read by app.executor.FileNameFilter (mode 1): each key is a
 * name, prefix, suffix, substring or Pattern, its Integer value says which (0, 1, 2, 3, 5). A file
 * that matches a rule gets matchResult, one that matches none the opposite; with no rules every
 * file gets matchResult. Folders are always kept.
 */
public final class ExtensionFilter {
    public final HashMap rules;
    public final boolean matchResult;

    public ExtensionFilter(HashMap rules, boolean matchResult) {
        this.rules = rules;
        this.matchResult = matchResult;
    }
}
