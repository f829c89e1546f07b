// Stand-in for Gson's UnsafeAllocator (not on the class path).
package common;

public interface Instantiator {
    Object instantiate(Class type) throws Exception;
}
