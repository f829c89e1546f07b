// Stand-in for datatransport's CreationContextFactory (package-private in the served library).
package runtime;

import android.content.Context;
import com.google.android.datatransport.runtime.time.Clock;

public final class ContextFactory {
    public final Context context;
    public final Clock timeProvider;

    public ContextFactory(Context context, Clock timeProvider) {
        this.context = context;
        this.timeProvider = timeProvider;
    }
}
