// Stand-in for Retrofit's Call as the call adapters take it (not on the class path).
package app.serialization;

public interface CallInfo {
    void enqueue(Object callback);
}
