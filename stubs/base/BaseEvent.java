// Stand-in for Retrofit's ParameterHandler as the decompiled code names it (Retrofit is not on the class path).
package base;

import app.serialization.RequestBuilder;

public abstract class BaseEvent {
    public final int variant;

    public BaseEvent(int variant) {
        this.variant = variant;
    }

    public abstract void writeValue(RequestBuilder builder, Object value);
}
