package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Fields are chained in order, each annotation's b set to the field's position, 1 to 3;
        // the last uses lastField because no further field follows.
        FieldDescriptor.Builder factory1 = FieldDescriptor.builder("logEventKey");
        hq0 defaultAnnotation1 = new hq0(16);
        int defaultValue1 = 1;
        defaultAnnotation1.b = defaultValue1;
        FieldDescriptor.Builder factory2 = Assertions.nextField(defaultAnnotation1, factory1, "eventCount");

        hq0 defaultAnnotation2 = new hq0(16);
        int defaultValue2 = 2;
        defaultAnnotation2.b = defaultValue2;
        FieldDescriptor.Builder factory3 = Assertions.nextField(defaultAnnotation2, factory2, "inferenceDurationStats");

        hq0 defaultAnnotation3 = new hq0(16);
        int defaultValue3 = 3;
        defaultAnnotation3.b = defaultValue3;
        Assertions.lastField(defaultAnnotation3, factory3);

    }

    /**
     * The value is checked first, then the context is cast, so a non-ObjectEncoderContext context throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
