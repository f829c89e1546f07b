/*
 * Describes the four fields of a call event for a Firebase ObjectEncoder. A static initializer
 * builds one FieldDescriptor per field name and chains them through the Assertions helpers, with
 * an hq0 carrying each tag. One shared INSTANCE is created before that initializer runs.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class CallEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the descriptor chain
     * below is built.
     */
    public static final CallEventEncoder INSTANCE = new CallEventEncoder();

    static {
        // callingSource, supportedFormats, durationMs and errorCode are tagged 1 to 4 in this
        // order; each nextField returns the builder for the next name.
        FieldDescriptor.Builder factory1 = FieldDescriptor.builder("callingSource");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        FieldDescriptor.Builder factory2 = Assertions.nextField(annotation1, factory1, "supportedFormats");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        FieldDescriptor.Builder factory3 = Assertions.nextField(annotation2, factory2, "durationMs");
        hq0 annotation3 = new hq0(16);
        annotation3.b = 3;
        FieldDescriptor.Builder factory4 = Assertions.nextField(annotation3, factory3, "errorCode");
        hq0 annotation4 = new hq0(16);
        annotation4.b = 4;
        Assertions.lastField(annotation4, factory4);

    }

    @Override
    public final void encode(Object value, Object context) {
        // checkValue runs before the context cast, so the value is examined even when the context
        // has the wrong type.
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
