// Stand-in for Retrofit's Call as the decompiled hub names it (not on the class path).
package calls;

public interface RemoteCall {
}
