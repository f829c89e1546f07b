// Stand-in for ML Kit's lazy telemetry sender supplier (not served).
package reporting;

import com.google.android.datatransport.TransportFactory;

public class SenderSupplier {
    public final int kind;
    public final TransportFactory factory;

    public SenderSupplier(int kind, TransportFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
