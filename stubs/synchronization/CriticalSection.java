// Stand-in for datatransport's SynchronizationGuard.CriticalSection (not served).
package synchronization;

public interface CriticalSection {
    Object loadEvents();
}
