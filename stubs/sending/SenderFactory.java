// Stand-in for datatransport's TransportFactory (not served).
package sending;

public class SenderFactory {
}
