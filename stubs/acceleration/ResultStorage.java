// Stand-in for ML Kit acceleration's locked result file (not served).
package acceleration;

import java.util.concurrent.locks.ReentrantLock;

public final class ResultStorage {
    private final ReentrantLock lock = new ReentrantLock();
    public byte[] data;

    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public void write(byte[] bytes) {
        data = bytes;
    }
}
