// Stand-in for a decompiled library error callback (library internals kept in hubs).
package app.callback;

public interface ErrorListener {
    void onError(Throwable error);
}
