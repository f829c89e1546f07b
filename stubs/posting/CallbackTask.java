// Stand-in for androidx.core's FontsContractCompat callback runnable (decompiled core internals).
package posting;

public final class CallbackTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final int code;
    public final int kind;

    public CallbackTask(Object owner, Object callback, int code, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.code = code;
        this.kind = kind;
    }

    /**
     * Runs nothing; FontsContractCompat's runnable notifies the callback.
     */
    @Override
    public void run() {
    }
}
