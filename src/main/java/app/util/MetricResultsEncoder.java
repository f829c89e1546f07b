package app.util;

import app.common.Assertions;
import app.encoders.Factory;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

import com.google.android.gms.internal.ads.hq0;

import java.io.IOException;

public final class MetricResultsEncoder implements ObjectEncoder {
    public static final MetricResultsEncoder INSTANCE = new MetricResultsEncoder();
    public static final FieldDescriptor numSamplesField;
    public static final FieldDescriptor errorCodeField;
    public static final FieldDescriptor metricResultsField;

    static {
        // The three descriptors get tags 1 to 3, are built separately, and are kept for encode.
        Factory factory = new Factory("numSamples");
        hq0 builder = new hq0(16);
        builder.b = 1;
        numSamplesField = Assertions.buildField(builder, factory);
        Factory factory2 = new Factory("errorCode");
        hq0 builder2 = new hq0(16);
        builder2.b = 2;
        errorCodeField = Assertions.buildField(builder2, factory2);
        Factory factory3 = new Factory("metricResults");
        hq0 builder3 = new hq0(16);
        builder3.b = 3;
        metricResultsField = Assertions.buildField(builder3, factory3);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be an ItemHolder and obj2 an ObjectEncoderContext, otherwise a
        // ClassCastException is thrown. numSamples and errorCode are always written as null, and
        // only metricResults carries data.
        ItemHolder itemHolder = (ItemHolder) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(numSamplesField, null);
        context.add(errorCodeField, null);
        context.add(metricResultsField, itemHolder.item);
    }
}
