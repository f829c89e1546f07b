/*
 * Fold callbacks over context elements, where the behaviour of each shared instance is chosen by
 * its kind. apply receives the accumulator first and the element second. JOIN builds a
 * comma-separated string, MERGE and MERGE_ALT add the element to an accumulated context, and the
 * other kinds hand back the accumulator, null or a cast of it.
 */
package app.coroutine.context;

import fragments.Assertions;

import com.google.android.gms.internal.mlkit_acceleration.h2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.n3_2;

import values.ContextValue;

import functions.FoldFunction;

/* Fold operations over context elements; the behaviour is selected by kind. */
public final class FoldOperation extends lambdas.Lambda implements FoldFunction {
    public static final FoldOperation JOIN = new FoldOperation(0);
    public static final FoldOperation MERGE = new FoldOperation(1);
    public static final FoldOperation MERGE_ALT = new FoldOperation(2);
    public static final FoldOperation KEEP_FLAG = new FoldOperation(3);
    public static final FoldOperation KEEP_ACCUMULATOR = new FoldOperation(4);
    public static final FoldOperation CLEAR = new FoldOperation(5);
    public static final FoldOperation KEEP_SECOND = new FoldOperation(6);
    public final int kind;

    public FoldOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Only kind 1 takes the custom path. Every other kind, including MERGE_ALT, falls through to
     * context.plus(element).
     */
    public final CoroutineContext combine(CoroutineElement element, CoroutineContext context) {
        CoroutineContext coroutineContext = element;
        switch (this.kind) {
            case 1:
                h2_2.f(context, "acc");
                h2_2.f(element, "element");
                // Removing the element's key first means an older element with the same key is
                // replaced, not duplicated. If nothing else remains, the element alone is
                // returned.
                CoroutineContext minusKey = context.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    n3_2 marker = n3_2.L;
                    // A ContextDefaults entry found under the marker key is pulled out and placed
                    // first in the rebuilt context. If the rest is D plus X, the result is
                    // Combined(D, Combined(element, X)); if it is only D, the result is
                    // Combined(D, element).
                    ContextDefaults contextDefaults = (ContextDefaults) minusKey.get(marker);
                    if (contextDefaults == null) {
                        coroutineContext = new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(marker);
                        if (minusKey2 == emptyContext) {
                            coroutineContext = new CombinedContext(contextDefaults, element);
                        } else {
                            coroutineContext = new CombinedContext(contextDefaults, new CombinedContext(element, minusKey2));
                        }
                    }
                }
                return coroutineContext;
            default:
                return context.plus(element);
        }
    }

    @Override // functions.FoldFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                CoroutineElement element = (CoroutineElement) obj2;
                h2_2.f(str, "acc");
                h2_2.f(element, "element");
                // An empty accumulator yields just the element's text. Folding X then Y from an
                // empty string gives "X" and then "X, Y".
                return !(str.length() == 0) ? str + ", " + element : element.toString();
            case 1:
            case 2:
                return combine((CoroutineElement) obj2, (CoroutineContext) obj);
            case 3:
                // Kinds 3, 4 and 6 return the accumulator, with kind 6 casting it to ContextValue.
                // Each still casts the second argument, so passing something that is not an
                // element throws ClassCastException.
                CoroutineElement element2 = (CoroutineElement) obj2;
                return ((Boolean) obj).booleanValue();
            case 4:
                CoroutineElement element3 = (CoroutineElement) obj2;
                return obj;
            case 5:
                // Verifies the accumulator, then always yields null.
                Assertions.verify(obj);
                CoroutineElement element4 = (CoroutineElement) obj2;
                return null;
            default:
                CoroutineElement element5 = (CoroutineElement) obj2;
                return (ContextValue) obj;
        }
    }
}
