/*
 * Declares the layout of an encoded record with a single field, useCases, numbered 1. The
 * descriptor is built once in the static block when the class loads, and INSTANCE is the single
 * shared encoder.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseCasesEncoder implements ObjectEncoder {

    public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        FieldDescriptor.Builder useCases = FieldDescriptor.builder("useCases");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // With one field there is no nextField step; lastField annotates useCases directly.
        Assertions.lastField(annotation, useCases);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.checkValue(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
