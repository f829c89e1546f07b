// Stand-in for datatransport's Clock (not served).
package timing;

public interface Clock {
    long now();
}
