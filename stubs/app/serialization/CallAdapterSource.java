// Stand-in for Retrofit's CallAdapter (not on the class path): the response type and the adapted call.
package app.serialization;

import java.lang.reflect.Type;

public interface CallAdapterSource {
    Type getType();

    Object await(CallInfo call);
}
