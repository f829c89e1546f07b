// Stand-in for javax.inject.Provider as datatransport's factories use it (not served).
package providers;

public interface Provider {
    Object get();
}
