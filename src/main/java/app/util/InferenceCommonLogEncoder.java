package app.util;

import app.encoders.EncoderContext;
import app.encoders.EventEncoder;
import app.fields.FieldSpec;
import app.support.Assertions;
import com.google.android.gms.internal.ads.hq0;

/**
 * Shared instance. Tags follow declaration order: inferenceCommonLogEvent 1, options 2,
 * modelInitializationMs 3, confidenceThreshold 4, imageInfo 5.
 */
public final class InferenceCommonLogEncoder implements EventEncoder {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    static {
        // Each tag object is built just before the call that uses it, so reordering changes the
        // numbering.
        FieldSpec field1 = new FieldSpec("inferenceCommonLogEvent");
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldSpec field2 = Assertions.addTaggedField(tag1, field1, "options");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldSpec field3 = Assertions.addTaggedField(tag2, field2, "modelInitializationMs");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        FieldSpec field4 = Assertions.addTaggedField(tag3, field3, "confidenceThreshold");
        hq0 tag4 = new hq0(16);
        tag4.b = 4;
        FieldSpec field5 = Assertions.addTaggedField(tag4, field4, "imageInfo");
        hq0 tag5 = new hq0(16);
        tag5.b = 5;
        Assertions.finishTaggedField(tag5, field5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.check(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
