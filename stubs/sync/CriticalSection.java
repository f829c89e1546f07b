// Stand-in for datatransport's SynchronizationGuard.CriticalSection (not served).
package sync;

public interface CriticalSection {
    Object deleteOldEvents();
}
