// Stand-in for a javax.inject-style Provider as datatransport's decompiled factories use it (not served).
package app.func;

public interface Mapper {
    Object get();
}
