package ui;

import java.util.Comparator;

/**
 * Comparator the shrinker merged under this name; kind 12 orders "ip|mac" ARP entries by their
 * IPv4 address, octet by octet, so 192.168.1.9 comes before 192.168.1.10.
 */
public final class ImageItemViewHolder implements Comparator<Object> {
    public final int kind;

    public ImageItemViewHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(addressValue((String) first), addressValue((String) second));
    }

    /** An entry whose address is not dotted IPv4 sorts first. */
    private static long addressValue(String entry) {
        String[] octets = entry.split("\\|")[0].split("\\.");
        if (octets.length != 4) {
            return -1L;
        }
        long value = 0L;
        try {
            for (String octet : octets) {
                value = (value << 8) | (Integer.parseInt(octet.trim()) & 0xff);
            }
        } catch (NumberFormatException e) {
            return -1L;
        }
        return value;
    }
}
