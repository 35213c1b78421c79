package y;

/**
 * The Wi-Fi scan's check types, kept as their ids 1..5 (encryption, gateway ARP, HTTPS
 * downgrade, certificate, DNS). The scan's progress counts against their number.
 */
public final class h_2 {
    public static int[] c(int count) {
        int[] ids = new int[count];
        for (int index = 0; index < count; index++) {
            ids[index] = index + 1;
        }
        return ids;
    }
}
