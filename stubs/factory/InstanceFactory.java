// Stand-in for a javax.inject-style factory interface as datatransport's decompiled code names it (not served).
package factory;

public interface InstanceFactory {
    Object get();
}
