package app.ads.source;

/** Stand-in for a kotlinx internal receiver TaskRunner kind 10 checks (that branch always throws). */
public final class AdTarget {
}
