// Stand-in for Gson's ObjectStreamClass-based allocator (not on the class path).
package instantiation;

import common.Instantiator;
import java.lang.reflect.Method;

public class StreamClassInstantiator implements Instantiator {
    private final int constructorId;
    private final Method newInstance;

    public StreamClassInstantiator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object instantiate(Class type) throws Exception {
        return newInstance.invoke(null, type, constructorId);
    }
}
