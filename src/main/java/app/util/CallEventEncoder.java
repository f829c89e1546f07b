package app.util;

import app.encoders.Factory;
import app.common.Assertions;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class CallEventEncoder implements ValueEncoder {
    public static final CallEventEncoder INSTANCE = new CallEventEncoder();

    static {
        // callingSource, supportedFormats, durationMs and errorCode are tagged 1 to 4 in this
        // order; each annotateAndNext returns the factory for the next name.
        Factory factory1 = new Factory("callingSource");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        Factory factory2 = Assertions.annotateAndNext(annotation1, factory1, "supportedFormats");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Factory factory3 = Assertions.annotateAndNext(annotation2, factory2, "durationMs");
        hq0 annotation3 = new hq0(16);
        annotation3.b = 3;
        Factory factory4 = Assertions.annotateAndNext(annotation3, factory3, "errorCode");
        hq0 annotation4 = new hq0(16);
        annotation4.b = 4;
        Assertions.annotate(annotation4, factory4);

    }

    /**
     * checkValue runs before the cast, so a rejected value fails first.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
