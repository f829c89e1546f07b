/*
 * Singleton context with no elements that acts as the identity for context operations. get finds
 * nothing, fold returns the initial value untouched, minusKey returns the same instance, and plus
 * returns the other context. FoldOperation checks for emptiness by comparing against INSTANCE by
 * reference, so code should reuse INSTANCE and not create new ones.
 */
package app.coroutine.context;

import com.google.android.gms.internal.mlkit_acceleration.h2_2;

import java.io.Serializable;

import functions.FoldFunction;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override // app.coroutine.context.CoroutineContext
    public final CoroutineElement get(CoroutineKey key) {
        h2_2.f(key, "key");
        return null;
    }

    @Override // app.coroutine.context.CoroutineContext
    public final Object fold(Object initial, FoldFunction operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // app.coroutine.context.CoroutineContext
    public final CoroutineContext minusKey(CoroutineKey key) {
        h2_2.f(key, "key");
        return this;
    }

    @Override // app.coroutine.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        h2_2.f(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
