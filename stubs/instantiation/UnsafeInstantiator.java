// Stand-in for Gson's Unsafe-based allocator (not on the class path): calls allocateInstance.
package instantiation;

import common.Instantiator;
import java.lang.reflect.Method;

public class UnsafeInstantiator implements Instantiator {
    private final Object unsafe;
    private final Method allocate;

    public UnsafeInstantiator(Object unsafe, Method allocate) {
        this.unsafe = unsafe;
        this.allocate = allocate;
    }

    @Override
    public Object instantiate(Class type) throws Exception {
        return allocate.invoke(unsafe, type);
    }
}
