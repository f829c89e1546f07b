// Stand-in for Gson's ObjectStreamClass-based UnsafeAllocator: kept, an anonymous class in the served library.
package instantiation;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.Method;

public class StreamClassInstantiator extends UnsafeAllocator {
    private final int constructorId;
    private final Method newInstance;

    public StreamClassInstantiator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) newInstance.invoke(null, type, constructorId);
    }
}
