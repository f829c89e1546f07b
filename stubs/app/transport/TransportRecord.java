// Stand-in for datatransport's TransportContext row as the decompiled transport code names it (served since; its callers were not repointed in this pass).
package app.transport;

public class TransportRecord {
}
