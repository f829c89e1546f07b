// Stand-in for datatransport's Encoding (not served).
package encodings;

public final class Encoding {
}
