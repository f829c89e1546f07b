/*
 * Loss metrics, each with a fixed int code from 0 to 5 that getValue returns for ValueProvider.
 */
package app.util;

public enum LossMetric implements ValueProvider {
    UNKNOWN_METRIC(0), MEAN_ABSOLUTE_ERROR(1), MEAN_SQUARED_ERROR(2), ROOT_MEAN_SQUARED_ERROR(3),
    KL_DIVERGENCE(4), SYMMETRIC_KL_DIVERGENCE(5);

    public final int code;

    private LossMetric(int code) {
        this.code = code;
    }

    @Override
    public final int getValue() {
        return code;
    }
}
