// Stand-in for Retrofit's CallAdapter as the decompiled hub names it (not on the class path).
package calls;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Object adapt(RemoteCall call);

    Type responseType();
}
