// Forwards to Kotlin's standard library under the obfuscated name (Gu, a class of merged static
// helpers) that the decompiled code calls, so those calls stand as written: k0 = kotlin.LazyKt.lazy,
// Q0 = kotlin.ResultKt.throwOnFailure.
package com.google.android.gms.internal.ads;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class Gu {
    private Gu() {
    }

    public static <T> Lazy<T> k0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void Q0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
