// Stand-in for Gson's ObjectInputStream-based UnsafeAllocator: kept, an anonymous class in the served library.
package instantiation;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.Method;

public class StreamInstantiator extends UnsafeAllocator {
    private final Method newInstance;

    public StreamInstantiator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) newInstance.invoke(null, type, Object.class);
    }
}
