// Stand-in for play-services-base's telemetry service proxy (not served).
package telemetry;

import com.google.android.gms.internal.ads.zc;

public class ServiceStub extends zc {
}
