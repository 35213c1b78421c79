package app.ads.source;

/** Stand-in for a kotlinx internal value TaskRunner kind 10 passes (that branch always throws). */
public final class AdSource {
}
