/* Stand-in for a javax.inject-style Provider of a Google library (not served). */
package inject;

public interface InstanceSource {
    Object get();
}
