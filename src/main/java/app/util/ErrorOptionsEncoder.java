/*
 * Singleton Firebase ObjectEncoder whose static block chains two field descriptors, "options" and
 * "errorCode", each paired with its own hq0 tag. encode runs Assertions.checkValue on the value
 * and casts the context to ObjectEncoderContext.
 */
package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorOptionsEncoder implements ObjectEncoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    static {
        FieldDescriptor.Builder factory = FieldDescriptor.builder("options");
        hq0 tag = new hq0(16);
        tag.b = 1;
        // The chain order is "options" first, then "errorCode". The nextField result feeds
        // lastField, so swapping the calls reorders the descriptor.
        FieldDescriptor.Builder errorCode = Assertions.nextField(tag, factory, "errorCode");
        // The second field gets a fresh hq0 with b set to 2, which keeps its tag distinct from the
        // b = 1 used for "options".
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        Assertions.lastField(tag2, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);

        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
