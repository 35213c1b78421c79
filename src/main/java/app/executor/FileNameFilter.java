/*
 * Decides whether a file name passes a filter, choosing the test by mode. In mode 0 the criteria
 * is a Pattern that must match the whole name. In any other mode the criteria is an
 * ExtensionFilter. With that filter, directories always pass, and a file is judged by the filter's
 * rules map and its matchResult flag.
 */
package app.executor;

import app.ui2.ExtensionFilter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class FileNameFilter implements FilenameFilter {
    /**
     * 0 selects whole-name regex matching; any other value selects rule matching through
     * ExtensionFilter.
     */
    public final int mode;
    public final Object criteria;

    public FileNameFilter(Object fileFilter, int i) {
        this.mode = i;
        this.criteria = fileFilter;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        int action = this.mode;
        Object filterInfo = this.criteria;
        switch (action) {
            case 0:
                // matches() requires the entire name to fit the pattern, so "a.txt" fails a
                // pattern of "txt".
                return ((Pattern) filterInfo).matcher(filename).matches();
            default:
                ExtensionFilter fileFilter = (ExtensionFilter) filterInfo;

                // A directory skips all rules and is accepted.
                boolean isDirectory = new File(dir, filename).isDirectory();
                boolean returnValue = true;
                if (!isDirectory) {
                    // With no rules at all, every file gets matchResult unchanged.
                    if (((HashMap) fileFilter.rules).isEmpty()) {
                        returnValue = fileFilter.matchResult;
                    } else if (((HashMap) fileFilter.rules).entrySet() != null) {
                        Iterator iterator = ((HashMap) fileFilter.rules).entrySet().iterator();
                        // The name is lowercased once so that rule kinds 0 to 3 compare without
                        // regard to case.
                        String fname = filename.toLowerCase();
                        // Runs until a rule matches; a name that matches none gets the opposite
                        // of matchResult.
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // The value picks the test: 0 means an exact name, 1 a prefix, 2 a
                            // suffix, 3 a substring and 5 a regex; any other value never matches.
                            // Every hit returns the same matchResult, so HashMap's unspecified
                            // order does not change the outcome.
                            int ii = (Integer) entry.getValue();
                            if (ii == 0) {
                                if (fname.equalsIgnoreCase((String) entry.getKey())) {
                                    return fileFilter.matchResult;
                                }
                            } else if (ii == 1) {
                                if (fname.startsWith(((String) entry.getKey()).toLowerCase())) {
                                    return fileFilter.matchResult;
                                }
                            } else if (ii == 2) {
                                // For example, with rule ("log", 2) and matchResult true,
                                // "App.LOG" lowers to "app.log" and passes, while "a.txt" matches
                                // nothing and gets false.
                                if (fname.endsWith(((String) entry.getKey()).toLowerCase())) {
                                    return fileFilter.matchResult;
                                }
                            } else if (ii == 3) {
                                String key = (String) entry.getKey();
                                // A key longer than the name is skipped before the substring
                                // search.
                                if (key.length() <= filename.length() && fname.contains(key.toLowerCase())) {
                                    return fileFilter.matchResult;
                                }
                            } else if (ii == 5 && ((Pattern) entry.getKey()).matcher(filename).matches()) {
                                return fileFilter.matchResult;
                            }
                        }
                        returnValue = !fileFilter.matchResult;
                    }
                }
                return returnValue;
        }
    }
}
