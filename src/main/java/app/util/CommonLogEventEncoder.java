/*
 * Describes three fields of a common inference log event for a Firebase ObjectEncoder. In a static
 * initializer, each field name gets a FieldDescriptor builder, chained through the Assertions
 * helpers, with an hq0 carrying its tag. One shared INSTANCE is created first.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class CommonLogEventEncoder implements ObjectEncoder {
    public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

    static {
        // Tags run 1 to 3 in the order inferenceCommonLogEvent, imageInfo, detectorOptions, set
        // through each hq0's b field; lastField closes the chain on the third builder.
        FieldDescriptor.Builder factory1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        FieldDescriptor.Builder factory2 = Assertions.nextField(annotation1, factory1, "imageInfo");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        FieldDescriptor.Builder factory3 = Assertions.nextField(annotation2, factory2, "detectorOptions");
        hq0 annotation3 = new hq0(16);
        annotation3.b = 3;
        Assertions.lastField(annotation3, factory3);

    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
