package core;

/**
 * The ad layer's debug switch. WeldeRoAd.init copies its isDebug flag here; the network slots
 * read it to load their networks' test units instead of the unit ids the server names, and the
 * init fetch reads it to use placeholder network ids.
 */
public final class ViewFinder {
    public static boolean debugEnabled;

    private ViewFinder() {
    }
}
