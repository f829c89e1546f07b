/* Stand-in for Google Play services' ObjectWrapper (not served on these machines): wraps an object
 * handed to a remote ad call. */
package app.wrapper;

public final class RemoteObjectWrapper {
    public final Object value;

    public RemoteObjectWrapper(Object value) {
        this.value = value;
    }
}
