/*
 * Writes a collection or array argument into a request builder by passing each element, nulls
 * included, to the nested element writer in iteration or index order.
 */
package app.serialization;

import java.lang.reflect.Array;

// kind 0 walks an Iterable, any other kind walks an array.
public final class CollectionWriter extends base.BaseEvent {
    public final base.BaseEvent elementWriter;

    public CollectionWriter(base.BaseEvent elementWriter, int kind) {
        super(4);
        this.kind = kind;
        this.elementWriter = elementWriter;
    }

    @Override
    public final void writeValue(RequestBuilder builder, Object obj) {
        switch (kind) {
            case 0:
                Iterable iterable = (Iterable) obj;
                // A null collection adds nothing to the builder and does not fail.
                if (iterable != null) {
                    for (Object element : iterable) {
                        elementWriter.writeValue(builder, element);
                    }
                }
                return;
            default:
                if (obj != null) {
                    // Array.getLength and Array.get let one branch handle both object and
                    // primitive arrays; primitive elements arrive at the element writer boxed.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        elementWriter.writeValue(builder, Array.get(obj, i));
                    }
                }
                return;
        }
    }

    public final int kind;
}
