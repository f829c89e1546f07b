// Stand-in for datatransport's WorkScheduler (not served).
package scheduling;

public interface WorkScheduler {
}
