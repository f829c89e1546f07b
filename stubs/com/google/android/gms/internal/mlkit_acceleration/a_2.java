// Stand-in for an ML Kit installation-id refresh task (not served): refreshes nothing.
package com.google.android.gms.internal.mlkit_acceleration;

public final class a_2 {
    public final Object client;
    public final Object timer;

    public a_2(Object client, Object timer) {
        this.client = client;
        this.timer = timer;
    }
}
