/*
 * Builds, at class load, descriptor builders for options and errorCode, chained through
 * Assertions.nextField and closed by lastField; the shared INSTANCE is the ObjectEncoder.
 */
package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class ErrorOptionsEncoder implements ObjectEncoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Two names use tags 1 and 2. Tag 2 goes to lastField with the errorCode descriptor.
        FieldDescriptor.Builder options = FieldDescriptor.builder("options");
        // Tag 1 accompanies options, the first name, while nextField derives the errorCode builder
        // from it.
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder errorCode = Assertions.nextField(tag1, options, "errorCode");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Assertions.lastField(tag2, errorCode);
    }

    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        // The Object-typed context must be an ObjectEncoderContext; otherwise this cast throws
        // ClassCastException once checkValue has returned.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
