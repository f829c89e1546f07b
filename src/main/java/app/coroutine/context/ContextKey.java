/*
 * Key derived from a base key, where topmostKey always names the root of the chain. If C is built
 * on B and B on plain key A, then both B and C record A, never B.
 */
package app.coroutine.context;

import initializers.InitFunction;

import com.google.android.gms.internal.mlkit_acceleration.h2_2;

import functions.ContextInitializer;

public abstract class ContextKey implements CoroutineKey {
    public final ContextInitializer initFn;
    public final CoroutineKey topmostKey;

    public ContextKey(CoroutineKey baseKey, InitFunction initFn) {
        h2_2.f(baseKey, "baseKey");
        this.initFn = initFn;
        this.topmostKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topmostKey : baseKey;
    }
}
