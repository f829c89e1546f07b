/*
 * Runnable that unbinds and releases the client's connection held in field a. It compares the e
 * value read before taking the d lock with the value read while holding it, and unbinds only when
 * the two are equal. If they differ, the request is logged and ignored. Nothing happens when a is
 * null.
 */
package app.worker;

import androidx.work.multiprocess.RemoteWorkManagerClient;

import app.common.WorkLog;

public final class ServiceUnbinder implements Runnable {
    public static final String TAG = WorkLog.tag("SessionHandler");
    public final RemoteWorkManagerClient client;

    public ServiceUnbinder(RemoteWorkManagerClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        long unbindStartTime = this.client.e;
        synchronized (this.client.d) {
            WorkLog status;
            long lastBindTime = this.client.e;
            CheckChangeListener connection = this.client.a;
            if (connection != null) {
                // Only unbind when no newer session was started in the meantime
                if (unbindStartTime == lastBindTime) {
                    status = WorkLog.get();
                    String str = TAG;
                    status.log(str, "Unbinding service");
                    this.client.b.unbindService(connection);
                    connection.release();
                } else {
                    status = WorkLog.get();
                    String str = TAG;
                    status.log(str, "Ignoring request to unbind.");
                }
            }
        }
    }
}
