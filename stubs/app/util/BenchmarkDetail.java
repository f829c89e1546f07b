// Stand-in for an ML Kit telemetry record (not served): the items of its builder.
package app.util;

import builders.DetailBuilder;

public final class BenchmarkDetail {
    public final Object items;

    public BenchmarkDetail(DetailBuilder builder) {
        this.items = builder.items;
    }
}
