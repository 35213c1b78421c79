package e;

/**
 * Helpers the shrinker merged into one class: the names of the Wi-Fi scan's check types, and the
 * spacing value of a per-view-type entry of GridOffsetsItemDecoration.
 */
public final class i_2 {
    /** Name of Wi-Fi check id 1..5 (see y.h_2). */
    public static String s(int checkId) {
        switch (checkId) {
            case 1:
                return "Network encryption";
            case 2:
                return "ARP spoofing";
            case 3:
                return "SSL stripping";
            case 4:
                return "Certificate check";
            case 5:
                return "DNS hijacking";
            default:
                return "";
        }
    }

    /** A per-type spacing entry as pixels; no entry for the type gives 0. */
    public static int m(Object spacing) {
        return spacing == null ? 0 : ((Integer) spacing).intValue();
    }
}
