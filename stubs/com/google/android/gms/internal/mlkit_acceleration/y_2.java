// Stand-in for ML Kit acceleration's device info (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public final class y_2 {
    public final String sdkVersion;
    public final String model;
    public final String device;
    public final String manufacturer;

    public y_2(String sdkVersion, String model, String device, String manufacturer) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.device = device;
        this.manufacturer = manufacturer;
    }
}
