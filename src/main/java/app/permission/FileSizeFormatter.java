/*
 * Turns a byte count into a SizeText pair of number text and a localized unit string. It picks the
 * largest 1024-based unit with a whole count of at least one and formats the value with two
 * decimals.
 */
package app.permission;

import android.content.Context;

import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC;

import gallery.hide.SizeText;

import java.text.DecimalFormat;

public abstract class FileSizeFormatter {

    /**
     * The pattern always prints two decimals, for example 1.50 or 0.00.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public static SizeText formatBytes(
            long bytes
    ) {
        // The Context comes from the application's static instance2 field rather than from a
        // parameter.
        PhoneCleanApplicationTQC app = PhoneCleanApplicationTQC.instance2;
        String value;
        String unit;
        Context context = app;
        // Zero and negative counts share this path and print as "0", with no decimals.
        if (bytes <= 0) {
            value = new DecimalFormat("0").format(0L);
            x8.h_2.g(value, "format(...)");
            unit = context.getString(2131952401); // "B"
        } else if (bytes / (1024 * 1024 * 1024) > 0) {
            value = decimalFormat.format(bytes / (1024.0 * 1024.0 * 1024.0));
            x8.h_2.g(value, "format(...)");
            unit = context.getString(2131952403); // "GB"
        } else if (bytes / (1024 * 1024) > 0) {
            value = decimalFormat.format(bytes / (1024.0 * 1024.0));
            x8.h_2.g(value, "format(...)");
            unit = context.getString(2131952405); // "MB"
        } else if (bytes / 1024 > 0) {
            value = decimalFormat.format(bytes / (1024.0));
            x8.h_2.g(value, "format(...)");
            unit = context.getString(2131952409); // "KB"
        } else {
            // Counts from 1 to 1023 still use the two-decimal pattern, so 5 bytes prints as 5.00,
            // unlike the 0 case.
            value = decimalFormat.format((double) bytes);
            x8.h_2.g(value, "format(...)");
            unit = context.getString(2131952401); // "B"
        }
        return new SizeText(value, unit);
    }
}
