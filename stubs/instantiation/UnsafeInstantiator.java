// Stand-in for Gson's Unsafe-based UnsafeAllocator: kept, an anonymous class in the served library: calls allocateInstance.
package instantiation;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.Method;

public class UnsafeInstantiator extends UnsafeAllocator {
    private final Object unsafe;
    private final Method allocate;

    public UnsafeInstantiator(Object unsafe, Method allocate) {
        this.unsafe = unsafe;
        this.allocate = allocate;
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) allocate.invoke(unsafe, type);
    }
}
