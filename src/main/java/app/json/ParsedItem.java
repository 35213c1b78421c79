/*
 * Holds one parsed entry in final fields: a timestamp, a w_2 header, AdOptions, two ratio values
 * and a count. The constructor assigns them without any checks.
 */
package app.json;

import app.ads.AdOptions;

import T.w_2;

public final class ParsedItem {
    public final long timestamp;
    public final w_2 header;
    public final AdOptions body;
    public final double ratioLow;
    public final double ratioHigh;
    public final int count;

    public ParsedItem(long timestamp, w_2 header, AdOptions body, double ratioLow, double ratioHigh, int count) {
        this.timestamp = timestamp;
        this.header = header;
        this.body = body;
        this.ratioLow = ratioLow;
        this.ratioHigh = ratioHigh;
        this.count = count;
    }
}
