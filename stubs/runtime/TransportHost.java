// Stand-in for datatransport's TransportRuntime (served since; its callers were not repointed in this pass).
package runtime;

import android.content.Context;
import destinations.Destination;
import sending.SenderFactory;

public final class TransportHost {
    private static final TransportHost INSTANCE = new TransportHost();

    public static void initialize(Context context) {
    }

    public static TransportHost getInstance() {
        return INSTANCE;
    }

    public SenderFactory newFactory(Destination destination) {
        return new SenderFactory();
    }
}
