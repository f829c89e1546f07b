/*
 * Singleton Firebase ObjectEncoder whose static block chains three field descriptors,
 * "inferenceCommonLogEvent", "imageInfo" and "recognizerOptions", each with its own hq0 tag.
 * encode passes the value to Assertions.checkValue and casts the context to ObjectEncoderContext.
 */
package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldDescriptor.Builder factory = FieldDescriptor.builder("inferenceCommonLogEvent");
        hq0 tag = new hq0(16);
        tag.b = 1;
        // Three-step chain: "inferenceCommonLogEvent", then "imageInfo", then "recognizerOptions".
        // Each nextField result feeds the next call, and lastField closes the chain
        // on the last one.
        FieldDescriptor.Builder imageInfo = Assertions.nextField(tag, factory, "imageInfo");
        // Each link gets a fresh hq0, with b set to 1, 2 and 3 in the same order as the field
        // names.
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldDescriptor.Builder recognizerOptions = Assertions.nextField(tag2, imageInfo, "recognizerOptions");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        Assertions.lastField(tag3, recognizerOptions);
    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
