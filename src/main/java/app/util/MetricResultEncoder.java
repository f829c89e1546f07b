/*
 * Writes a ScoredItem as two Firebase encoder fields: "metric" from its item and "result" from its
 * score. Both descriptors are built once in the static block, each with its own builder and an hq0
 * tag whose b is 1 or 2, and every encode call reuses them.
 */
package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MetricResultEncoder implements ObjectEncoder {
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();
    public static final FieldDescriptor METRIC_DESCRIPTOR;
    public static final FieldDescriptor RESULT_DESCRIPTOR;

    static {
        FieldDescriptor.Builder factory = FieldDescriptor.builder("metric");
        hq0 tag = new hq0(16);
        tag.b = 1;
        // Each field gets its own builder and a standalone descriptor, kept static so encode
        // reuses them.
        FieldDescriptor metric = Assertions.lastField(tag, factory);
        METRIC_DESCRIPTOR = metric;
        FieldDescriptor.Builder factory2 = FieldDescriptor.builder("result");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldDescriptor result = Assertions.lastField(tag2, factory2);
        RESULT_DESCRIPTOR = result;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a ScoredItem; anything else throws ClassCastException before any field
        // is written.
        ScoredItem scoredItem = (ScoredItem) value;

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        LossMetric build = scoredItem.item;
        // "metric" is added before "result". An IOException from either add call propagates to the
        // caller.
        encoderContext.add(METRIC_DESCRIPTOR, build);
        encoderContext.add(RESULT_DESCRIPTOR, scoredItem.score);
    }

}
