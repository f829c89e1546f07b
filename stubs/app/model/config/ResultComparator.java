// Stand-in for ML Kit acceleration's run-config ordering (not served): keeps the given order.
package app.model.config;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    public static final ResultComparator INSTANCE = new ResultComparator();

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
