package app.ads;

/** Stand-in for the junk-clean SDK's scan configuration handed to its AppContext. */
public final class AdConfig {
}
