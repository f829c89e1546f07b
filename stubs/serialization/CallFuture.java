// Stand-in for a Retrofit call-adapter future (not on the class path).
package serialization;

import app.serialization.CallInfo;

public class CallFuture {
    public final CallInfo call;

    public CallFuture(CallInfo call) {
        this.call = call;
    }
}
