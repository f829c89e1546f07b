/*
 * Builds at class load descriptor builders for options, errorCode and durationMs, each derived
 * from the previous one through Assertions.nextField and ended by lastField; the single shared
 * INSTANCE is the ObjectEncoder.
 */
package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class OptionsErrorDurationEncoder implements ObjectEncoder {
    public static final OptionsErrorDurationEncoder INSTANCE = new OptionsErrorDurationEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Three names use tags 1 to 3, each chained to the descriptor before it. Tag 3 goes to
        // lastField with durationMs.
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        // Tag 1 rides with options and tag 2 with errorCode, matching each tag to the position of
        // the builder passed beside it.
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder errorCode = Assertions.nextField(tag1, options, "errorCode");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder durationMs = Assertions.nextField(tag2, errorCode, "durationMs");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Assertions.lastField(tag3, durationMs);
    }

    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        // A context that is not an ObjectEncoderContext makes this cast throw ClassCastException,
        // after checkValue has seen obj.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
