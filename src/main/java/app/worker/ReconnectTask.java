/*
 * SessionCallback whose startDelayed calls postDelayed on the client's g with its h and f, all
 * read from the client at call time.
 */
package app.worker;

import androidx.work.multiprocess.RemoteWorkManagerClient;

public final class ReconnectTask extends SessionCallback {
    public final RemoteWorkManagerClient client;

    public ReconnectTask(RemoteWorkManagerClient client) {
        this.client = client;
    }

    @Override
    public final void startDelayed() {
        RemoteWorkManagerClient client = this.client;
        client.g.postDelayed(client.h, client.f);
    }
}
