package app.util;

import app.encoders.Factory;
import app.common.Assertions;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class InferenceStatsEncoder implements ValueEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Fields are chained in order, each annotation's b set to the field's position, 1 to 3;
        // the last uses annotate because no further field follows.
        Factory factory1 = new Factory("logEventKey");
        hq0 defaultAnnotation1 = new hq0(16);
        int defaultValue1 = 1;
        defaultAnnotation1.b = defaultValue1;
        Factory factory2 = Assertions.annotateAndNext(defaultAnnotation1, factory1, "eventCount");

        hq0 defaultAnnotation2 = new hq0(16);
        int defaultValue2 = 2;
        defaultAnnotation2.b = defaultValue2;
        Factory factory3 = Assertions.annotateAndNext(defaultAnnotation2, factory2, "inferenceDurationStats");

        hq0 defaultAnnotation3 = new hq0(16);
        int defaultValue3 = 3;
        defaultAnnotation3.b = defaultValue3;
        Assertions.annotate(defaultAnnotation3, factory3);

    }

    /**
     * The value is checked first, then the context is cast, so a non-EncoderContext context throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
