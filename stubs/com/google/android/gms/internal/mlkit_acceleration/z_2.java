// Stand-in for ML Kit acceleration's GPU version (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public final class z_2 {
    public final String rendererName;
    public final int majorVersion;
    public final int minorVersion;

    public z_2(String rendererName, int majorVersion, int minorVersion) {
        this.rendererName = rendererName;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }
}
