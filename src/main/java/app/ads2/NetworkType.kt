package app.ads2

/**
 * The ad network of one unit, as the unit server names it with "netType". AdLauncher routes on
 * the ordinal, so the order is fixed: 2 AdMob, 3 Audience Network, 4 AppLovin MAX, 5 Unity,
 * 6 Pangle, 8 IMA video. Ordinals 0, 1 and 7 are networks this build has no slot for. A code the
 * server sends that matches no entry falls back to Custom.
 */
enum class NetworkType(val code: Int) {
    RESERVED_0(0),
    RESERVED_1(1),
    ADMOB(2),
    FACEBOOK(3),
    APPLOVIN(4),
    UNITY(5),
    PANGLE(6),
    RESERVED_7(7),
    IMA(8),
    Custom(-1)
}
