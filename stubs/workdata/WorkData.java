// Stand-in for androidx.work's Data (work-runtime is not on the class path): keeps the bytes it came from.
package workdata;

public final class WorkData {
    public final byte[] bytes;

    private WorkData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static WorkData fromBytes(byte[] bytes) {
        return new WorkData(bytes);
    }
}
