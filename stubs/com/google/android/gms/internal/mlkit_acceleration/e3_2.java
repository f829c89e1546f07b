// Stand-in for an ML Kit acceleration allowlist entry (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public final class e3_2 {
    public String name = "";
    public boolean requiresBenchmark;

    public e3_2 n() {
        return this;
    }

    public String p() {
        return name;
    }

    public boolean q() {
        return requiresBenchmark;
    }
}
