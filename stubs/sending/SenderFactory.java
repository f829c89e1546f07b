// Stand-in for datatransport's TransportFactory (served since; its callers were not repointed in this pass).
package sending;

public class SenderFactory {
}
