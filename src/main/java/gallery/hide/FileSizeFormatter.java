/*
 * Turns a byte count into a SizeText holding a two-decimal number and a unit label. It picks the
 * largest of GB, MB and KB for which the scaled value is at least 1, and otherwise uses bytes.
 * Unit labels are read from the application instance's string resources, with a literal fallback
 * when the lookup returns null.
 */
package gallery.hide;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import java.text.DecimalFormat;

public abstract class FileSizeFormatter {

    /**
     * The pattern always prints exactly two decimals, so 1536 bytes becomes "1.50" and 3 bytes
     * becomes "3.00".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public static final SizeText formatFileSize(long size) {
        Context context = PhoneCleanApplicationTQC.instance2;

        String formatSize;
        String unit;
        // Zero and negative sizes both print "0.00" with the bytes label, so a negative figure is
        // never shown.
        if (size <= 0) {
            formatSize = decimalFormat.format(0L);
            x8.h_2.g(formatSize, "format(...)");
            unit = context.getString(2131952401);
            if (unit == null) {
                unit = "B";
            }
        } else if (((double) size) / 1.073741824E9D >= 1.0D) {
            formatSize = decimalFormat.format((double) size / 1.073741824E9D);
            x8.h_2.g(formatSize, "format(...)");
            unit = context.getString(2131952403);
            if (unit == null) {
                unit = "GB";
            }
        } else if (((double)size) / 1048576D >= 1.0D) {
            formatSize = decimalFormat.format(((double)size) / 1048576.0D);
            x8.h_2.g(formatSize, "format(...)");
            unit = context.getString(2131952405);
            if (unit == null) {
                unit = "MB";
            }
        } else if (((double)size) / 1024 >= 1.0D) {
            formatSize = decimalFormat.format(((double)size) / 1024.0D);
            x8.h_2.g(formatSize, "format(...)");
            unit = context.getString(2131952409);
            if (unit == null) {
                unit = "KB";
            }
        } else {
            formatSize = decimalFormat.format((double) size);
            x8.h_2.g(formatSize, "format(...)");
            unit = context.getString(2131952401);
            if (unit == null) {
                unit = "B";
            }
        }

        return new SizeText(formatSize, unit);
    }
}
