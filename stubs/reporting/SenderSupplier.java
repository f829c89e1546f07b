// Stand-in for ML Kit's lazy telemetry sender supplier (not served).
package reporting;

import sending.SenderFactory;

public class SenderSupplier {
    public final int kind;
    public final SenderFactory factory;

    public SenderSupplier(int kind, SenderFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
