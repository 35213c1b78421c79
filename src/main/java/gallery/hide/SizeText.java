/*
 * Mutable pair of a formatted number and its unit label, as returned by FileSizeFormatter.
 */
package gallery.hide;

public final class SizeText {
    public String text;
    public String unit;

    public SizeText(String text, String unit) {
        this.text = text;
        this.unit = unit;
    }

    public SizeText() {
    }
}
