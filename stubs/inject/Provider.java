// Stand-in for javax.inject.Provider as datatransport's decompiled code names it (not served).
package inject;

public interface Provider {
    Object get();
}
