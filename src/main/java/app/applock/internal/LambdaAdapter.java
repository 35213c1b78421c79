/*
 * Adapts a Kotlin one-argument function to RxJava's Predicate, Consumer and Function interfaces.
 * test casts the result to Boolean, accept discards it, and apply casts it to String. The kind
 * field only selects a branch in accept, and both branches make the same call, so every kind
 * behaves alike.
 */
package app.applock.internal;

import x8.h_2;
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaAdapter implements io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final int kind;

    public final Function1 function;

    public LambdaAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 tmp0 = this.function;
        h_2.h(tmp0, "$tmp0");
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        return (Boolean) tmp0.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 2:
                ServiceHelper serviceHelper = AppLockServiceTQC.lockController;
                h_2.h(function1, "$tmp0");
                function1.invoke(obj);
                break;
            default:
                ServiceHelper serviceHelper2 = AppLockServiceTQC.lockController;
                h_2.h(function1, "$tmp0");
                function1.invoke(obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Function1 tmp0 = this.function;
        h_2.h(tmp0, "$tmp0");
        return (String) tmp0.invoke(obj);
    }
}
