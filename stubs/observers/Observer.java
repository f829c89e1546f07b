// Stand-in for a decompiled library type used only as a holder key/type (library internals kept in hubs).
package observers;

public interface Observer {
}
