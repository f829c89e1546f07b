/* Stand-in for a dagger-style Factory of a Google library (not served): get() gives the instance. */
package inject;

public interface InstanceFactory {
    Object get();
}
