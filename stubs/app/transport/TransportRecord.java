// Stand-in for datatransport's TransportContext row as the decompiled transport code names it (not served).
package app.transport;

public class TransportRecord {
}
