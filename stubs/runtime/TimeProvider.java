// Stand-in for datatransport's Clock (not served).
package runtime;

public interface TimeProvider {
}
