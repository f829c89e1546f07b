/*
 * Firebase ObjectEncoder singleton for a one-field event, shadowRemovalType. Its descriptor is
 * paired with an hq0 whose b is 1 and passed straight to Assertions.lastField, with no nextField
 * step. encode checks the value and casts the output to ObjectEncoderContext.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class ShadowRemovalEvent implements ObjectEncoder {
    public static final ShadowRemovalEvent INSTANCE = new ShadowRemovalEvent();

    static {
        FieldDescriptor.Builder shadowRemovalTypeField = FieldDescriptor.builder("shadowRemovalType");
        hq0 shadowRemovalTypeTag = new hq0(16);
        shadowRemovalTypeTag.b = 1;
        Assertions.lastField(shadowRemovalTypeTag, shadowRemovalTypeField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
