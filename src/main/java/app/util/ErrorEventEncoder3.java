/*
 * Singleton ObjectEncoder whose static initializer chains the field descriptors errorCode and then
 * options through Assertions.nextField and Assertions.lastField. Each descriptor is paired with an
 * hq0 whose b is its 1-based position.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        FieldDescriptor.Builder field1 = FieldDescriptor.builder("errorCode");
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldDescriptor.Builder field2 = Assertions.nextField(tag1, field1, "options");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        Assertions.lastField(tag2, field2);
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
