/*
 * Continuation for a lambda with a fixed arity. It renders itself as its function type when it has
 * no completion.
 */
package app.coroutines;

import coroutine.context.e_2;

import x8.f_2;
import x8.h_2;
import x8.u_2;

public abstract class LambdaContinuation extends ContinuationImpl implements f_2 {
    private final int arity;

    public LambdaContinuation(int arity, e_2 continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override // x8.f_2
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion, the text comes from the first generic interface. The 21-character
        // prefix "kotlin.jvm.functions." is cut off, so "kotlin.jvm.functions.Function2<...>"
        // becomes "Function2<...>".
        if (getCompletion() == null) {
            u_2.a.getClass();
            String obj = getClass().getGenericInterfaces()[0].toString();
            if (obj.startsWith("kotlin.jvm.functions.")) {
                obj = obj.substring(21);
            }
            h_2.g(obj, "renderLambdaToString(this)");
            return obj;
        }
        return super.toString();
    }
}
