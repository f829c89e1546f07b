// Stand-in for datatransport's BackendRegistry (served since; its callers were not repointed in this pass).
package backends;

public interface BackendRegistry {
}
