package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class InferenceStatsEventEncoder implements ValueEncoder {
    public static final InferenceStatsEventEncoder INSTANCE = new InferenceStatsEventEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Each call takes the previous descriptor, so the order is fixed. Three names use tags 1
        // to 3, and the last one goes to addLastField.
        Factory logEventKey = new Factory("logEventKey");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory eventCount = FileNameBuilder.addField(tag1, logEventKey, "eventCount");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory inferenceDurationStats = FileNameBuilder.addField(tag2, eventCount, "inferenceDurationStats");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FileNameBuilder.addLastField(tag3, inferenceDurationStats);
    }

    /**
     * A null value is rejected before the context is cast.
     */
    @Override
    public final void encode(Object obj, Object context) {
        Checks.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
