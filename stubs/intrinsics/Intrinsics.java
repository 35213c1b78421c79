// Forwards to Kotlin's kotlin.jvm.internal.Intrinsics under the package name (intrinsics) that
// com.bumptech.glide.m_2 imports, so its calls stand as written.
package intrinsics;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
