/*
 * Turns a byte count into a SizeText pair of number text and unit label, stepping through
 * 1024-based thresholds from gigabytes down to bytes. Labels come from string resources through
 * the application context, with a literal fallback for the three larger units.
 */
package app.filelist;

import x8.h_2;
import android.content.Context;

import J2.AppContext;

import gallery.hide.SizeText;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileSizeFormatter {
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public static SizeText formatSize(long value) {
        String formattedSize;
        String unit;
        Context context = AppContext.getApp();
        // Zero and negative counts print as a plain "0" with the same unit resource as counts
        // below 1024.
        if (value <= 0L) {
            DecimalFormat decimalFormat = new DecimalFormat("0");
            formattedSize = decimalFormat.format(0L);
            h_2.g(formattedSize, "format(...)");
            unit = context.getString(2131952401);
            h_2.g(unit, "getString(...)");
        } else {
            DecimalFormat df = decimalFormat;
            // Example: 1,572,864 bytes fails the GB test, passes the MB test and prints 1572864 /
            // 1048576 as "1.50".
            if (value >= 1073741824L) {
                formattedSize = df.format(value / (1024.0 * 1024 * 1024));
                h_2.g(formattedSize, "format(...)");
                unit = context.getString(2131952403);
                // A null lookup falls back to the literal label.
                if (unit == null) {
                    unit = "GB";
                }
            } else if (value >= 1048576L) {
                formattedSize = df.format(value / (1024.0 * 1024));
                h_2.g(formattedSize, "format(...)");
                unit = context.getString(2131952405);
                if (unit == null) {
                    unit = "MB";
                }
            } else if (value >= 1024L) {
                formattedSize = df.format(value / 1024.0);
                h_2.g(formattedSize, "format(...)");
                unit = context.getString(2131952409);
                if (unit == null) {
                    unit = "KB";
                }
            } else {
                // Counts under 1024 still use the two-decimal pattern, so 512 prints as "512.00".
                formattedSize = df.format((double) value);
                h_2.g(formattedSize, "format(...)");
                unit = context.getString(2131952401);
                h_2.g(unit, "getString(...)");
            }
        }
        return new SizeText(formattedSize, unit);
    }
}
