/*
 * Singleton ObjectEncoder whose static initializer chains five field descriptors in order:
 * inferenceCommonLogEvent, options, modelInitializationMs, confidenceThreshold and imageInfo. Each
 * Assertions.nextField call takes the previous builder, an hq0 tag and the next name, and
 * Assertions.lastField takes the final tag and builder.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        FieldDescriptor.Builder field1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        // b runs 1 through 5 in declaration order, so inserting a field in the middle means
        // renumbering every b after it.
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldDescriptor.Builder field2 = Assertions.nextField(tag1, field1, "options");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldDescriptor.Builder field3 = Assertions.nextField(tag2, field2, "modelInitializationMs");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        FieldDescriptor.Builder field4 = Assertions.nextField(tag3, field3, "confidenceThreshold");
        hq0 tag4 = new hq0(16);
        tag4.b = 4;
        FieldDescriptor.Builder field5 = Assertions.nextField(tag4, field4, "imageInfo");
        hq0 tag5 = new hq0(16);
        tag5.b = 5;
        Assertions.lastField(tag5, field5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.checkValue(obj);
        // The second argument must be an ObjectEncoderContext; any other type fails this cast with
        // ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
