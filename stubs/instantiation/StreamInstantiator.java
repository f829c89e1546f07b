// Stand-in for Gson's ObjectInputStream-based allocator (not on the class path).
package instantiation;

import common.Instantiator;
import java.lang.reflect.Method;

public class StreamInstantiator implements Instantiator {
    private final Method newInstance;

    public StreamInstantiator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object instantiate(Class type) throws Exception {
        return newInstance.invoke(null, type, Object.class);
    }
}
