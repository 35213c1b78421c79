/*
 * Singleton no-argument function that builds a new LockModel on every call, so callers never share
 * an instance.
 */
package app.applock.internal;

import app.applock.model.LockModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ModelFactory extends Lambda implements Function0 {

    public static final ModelFactory INSTANCE = new ModelFactory(0);

    @Override
    public final Object invoke() {
        return new LockModel();
    }

    public ModelFactory(int i) {
        super(i);
    }
}
