package app.util;

import app.codec.Encoder;
import app.codec.EncoderContext;
import app.encoders.FieldSpec;
import app.support.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class ShadowRemovalEvent implements Encoder {
    /**
     * Single shared instance for the one-field event.
     */
    public static final ShadowRemovalEvent INSTANCE = new ShadowRemovalEvent();

    static {
        // The only field, numbered 1. It goes straight to lastField, with no nextField chain.
        FieldSpec shadowRemovalTypeField = new FieldSpec("shadowRemovalType");
        hq0 shadowRemovalTypeTag = new hq0(16);
        shadowRemovalTypeTag.b = 1;
        Assertions.lastField(shadowRemovalTypeTag, shadowRemovalTypeField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
