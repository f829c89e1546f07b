/*
 * Singleton Firebase ObjectEncoder whose static block builds a single "errorCode" field
 * descriptor, tagged by an hq0 whose b is 1 and closed with Assertions.lastField. encode passes
 * the value to Assertions.checkValue and casts the context to ObjectEncoderContext.
 */
package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        FieldDescriptor.Builder factory = FieldDescriptor.builder("errorCode");
        hq0 tag = new hq0(16);
        tag.b = 1;
        Assertions.lastField(tag, factory);
    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        throw null;
    }

}
