// Stand-in for datatransport's WorkScheduler (served since; its callers were not repointed in this pass).
package scheduling;

public interface WorkScheduler {
}
