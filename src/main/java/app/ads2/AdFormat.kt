package app.ads2

/**
 * The ad format of one unit, as the unit server names it with "format". AdLauncher routes on the
 * ordinal: 0 interstitial, 1 rewarded, 3 native, 4 app-open, 5 banner. Ordinal 2 is a format no
 * network supports. Unknown codes fall back to Custom.
 */
enum class AdFormat(val code: Int) {
    INTERSTITIAL(0),
    REWARDED(1),
    RESERVED_2(2),
    NATIVE(3),
    APP_OPEN(4),
    BANNER(5),
    Custom(-1)
}
