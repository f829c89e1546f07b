package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class InferenceStatsEventEncoder implements ObjectEncoder {
    public static final InferenceStatsEventEncoder INSTANCE = new InferenceStatsEventEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Each call takes the previous descriptor, so the order is fixed. Three names use tags 1
        // to 3, and the last one goes to lastField.
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder eventCount = Assertions.nextField(tag1, logEventKey, "eventCount");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder inferenceDurationStats = Assertions.nextField(tag2, eventCount, "inferenceDurationStats");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Assertions.lastField(tag3, inferenceDurationStats);
    }

    /**
     * A null value is rejected before the context is cast.
     */
    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
