// Stand-in for a Retrofit call-adapter callback (not on the class path).
package serialization;

public class CompletionCallback {
    public final Object owner;
    public final int kind;
    public final CallFuture future;

    public CompletionCallback(Object owner, int kind, CallFuture future) {
        this.owner = owner;
        this.kind = kind;
        this.future = future;
    }
}
