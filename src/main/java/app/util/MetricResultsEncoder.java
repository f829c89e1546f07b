/*
 * Encodes an ItemHolder as three fields, numSamples, errorCode and metricResults, with tags 1 to
 * 3. Each descriptor is built on its own with Assertions.lastField and kept in a static field, so
 * encode can pass it to ObjectEncoderContext.add.
 */
package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.ads.hq0;

import java.io.IOException;

public final class MetricResultsEncoder implements ObjectEncoder {
    public static final MetricResultsEncoder INSTANCE = new MetricResultsEncoder();
    public static final FieldDescriptor numSamplesField;
    public static final FieldDescriptor errorCodeField;
    public static final FieldDescriptor metricResultsField;

    static {
        // Unlike the chained encoders, no nextField call links these descriptors; each is finished
        // separately.
        FieldDescriptor.Builder factory = FieldDescriptor.builder("numSamples");
        hq0 builder = new hq0(16);
        builder.b = 1;
        numSamplesField = Assertions.lastField(builder, factory);
        FieldDescriptor.Builder factory2 = FieldDescriptor.builder("errorCode");
        hq0 builder2 = new hq0(16);
        builder2.b = 2;
        errorCodeField = Assertions.lastField(builder2, factory2);
        FieldDescriptor.Builder factory3 = FieldDescriptor.builder("metricResults");
        hq0 builder3 = new hq0(16);
        builder3.b = 3;
        metricResultsField = Assertions.lastField(builder3, factory3);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of another type throws ClassCastException before any field is written.
        ItemHolder itemHolder = (ItemHolder) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // numSamples and errorCode are written with null values; only metricResults takes data,
        // from itemHolder.item.
        context.add(numSamplesField, null);
        context.add(errorCodeField, null);
        context.add(metricResultsField, itemHolder.item);
    }
}
