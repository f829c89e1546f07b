package app.util;

import support.Assertions;
import app.encoders.Factory;
import com.google.android.gms.internal.ads.hq0;
import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldDescriptor;

import java.io.IOException;

/**
 * Writes a ScoredItem as two fields: its item under "metric" and its score under "result".
 */
public final class MetricResultEncoder implements Encoder {
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();
    public static final FieldDescriptor METRIC_DESCRIPTOR;
    public static final FieldDescriptor RESULT_DESCRIPTOR;

    static {
        Factory factory = new Factory("metric");
        hq0 tag = new hq0(16);
        tag.b = 1;
        // Each field gets its own Factory and a standalone descriptor, kept static so encode
        // reuses them.
        FieldDescriptor metric = Assertions.buildDescriptor(tag, factory);
        METRIC_DESCRIPTOR = metric;
        Factory factory2 = new Factory("result");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldDescriptor result = Assertions.buildDescriptor(tag2, factory2);
        RESULT_DESCRIPTOR = result;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a ScoredItem; anything else throws ClassCastException.
        ScoredItem scoredItem = (ScoredItem) value;

        EncoderContext encoderContext = (EncoderContext) context;
        LossMetric build = scoredItem.item;
        encoderContext.add(METRIC_DESCRIPTOR, build);
        encoderContext.add(RESULT_DESCRIPTOR, scoredItem.score);
    }

}
