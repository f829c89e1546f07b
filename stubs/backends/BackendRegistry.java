// Stand-in for datatransport's BackendRegistry (not served).
package backends;

public interface BackendRegistry {
}
