package app.util;

import app.encoders.Factory;
import app.common.Assertions;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class OptionsEncoder implements ValueEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        // options is tagged 1 and errorCode 2; each tag goes on b before the annotation is
        // attached.
        Factory factory1 = new Factory("options");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        Factory factory2 = Assertions.annotateAndNext(annotation1, factory1, "errorCode");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Assertions.annotate(annotation2, factory2);

    }

    /**
     * The context must be an EncoderContext, or the cast throws.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
