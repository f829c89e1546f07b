/* Stand-in for datatransport's Clock (not served): named as a type only. */
package clock;

public interface TimeSource {
}
