/*
 * Holds a value computed lazily from a producer with double-checked locking on itself, using
 * SerializationRegistry.INSTANCE_N in _value as the not-yet-computed marker.
 */
package core;

import app.misc.ValueProducer;
import app.serialization.SerializationRegistry;

import com.google.android.gms.internal.mlkit_acceleration.h2_2;

import functions.Producer;

import java.io.Serializable;

public final class EditorBinding<T> implements Serializable {

    /**
     * Marked volatile so the unlocked first read in getValue sees a value another thread stored
     * under the lock.
     */
    public volatile Object _value;

    public Producer initializer;

    public final Object lock;

    public EditorBinding(ValueProducer producer) {
        this.initializer = producer;
        this._value = SerializationRegistry.INSTANCE_N;
        this.lock = this;
    }

    // Computes the value on first access only; later calls return the cached result.
    public final T getValue() {
        T result;
        T current = (T) this._value;
        SerializationRegistry uninitializedValue = SerializationRegistry.INSTANCE_N;
        if (current != uninitializedValue) {
            return current;
        }
        synchronized (lock) {
            // Re-read under the lock, because another thread may have stored the value between the
            // first check and acquiring the lock.
            result = (T) this._value;
            if (result == uninitializedValue) {
                Producer producer = this.initializer;
                h2_2.c(producer);
                result = (T) producer.produce();
                this._value = result;
                // Dropping the producer lets it be garbage collected after success; if produce
                // throws, it is kept and the next call tries again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Checks _value directly, so printing never triggers the computation.
        return this._value != SerializationRegistry.INSTANCE_N ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
