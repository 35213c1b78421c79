package listeners;

import search.ScanSummary;
import search.SpecificInfo;

/**
 * Told by a per-app delete task what it deleted (summary) and what is left of the group (info).
 */
public interface ActivityCallback {
    void showResult(ScanSummary summary, SpecificInfo info);
}
