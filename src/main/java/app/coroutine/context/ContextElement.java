/*
 * Base for a single context element, which acts as a context containing only itself. fold applies
 * the function once to this element. Lookup and key removal are handed to shared element helpers,
 * and plus to the shared context helper, each with this element as the only entry.
 */
package app.coroutine.context;

import elements.ContextOps;
import elements.ElementOps;

import com.google.android.gms.internal.mlkit_acceleration.h2_2;

import functions.FoldFunction;

public abstract class ContextElement implements CoroutineElement {
    /**
     * Identity used to find or remove this element, fixed at construction.
     */
    public final CoroutineKey key;

    public ContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineElement get(CoroutineKey coroutineKey) {
        return ElementOps.get(this, coroutineKey);
    }

    @Override
    public final Object fold(Object initial, FoldFunction foldFunction) {
        return foldFunction.apply(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        return ElementOps.minusKey(this, key);
    }

    @Override // app.coroutine.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        h2_2.f(context, "context");
        return ContextOps.plus(this, context);
    }
}
