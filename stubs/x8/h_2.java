// Forwards to Kotlin's kotlin.jvm.internal.Intrinsics under the obfuscated name (x8.h_2) that the
// decompiled code calls, so those calls stand as written: h = checkNotNullParameter,
// g = checkNotNullExpressionValue, e = checkNotNull, b = areEqual,
// s = throwUninitializedPropertyAccessException.
package x8;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void s(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
