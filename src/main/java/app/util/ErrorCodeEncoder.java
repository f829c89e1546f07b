/*
 * Describes the single errorCode field for a Firebase ObjectEncoder. A static initializer builds
 * its FieldDescriptor with an hq0 carrying the tag, after the shared INSTANCE is created.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        // A single field, errorCode, tagged 1; with no field after it, lastField is used instead of
        // nextField.
        FieldDescriptor.Builder factory = FieldDescriptor.builder("errorCode");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        Assertions.lastField(annotation, factory);

    }

    @Override
    public final void encode(Object value, Object context) {
        // checkValue runs before the context cast, so the value is examined even if the context
        // has the wrong type.
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
