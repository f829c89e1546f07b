/*
 * Declares the layout of an encoded record with a single field, errorCode, numbered 1, and exposes
 * one shared encoder instance. The descriptor is built once in the static block when the class
 * loads.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        // b holds the field's number in declaration order, here 1 for the only field.
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        Assertions.lastField(annotation, errorCode);
    }

    @Override
    public final void encode(Object object, Object object2) {
        // The object is passed to Assertions.checkValue before the context is touched.
        Assertions.checkValue(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
