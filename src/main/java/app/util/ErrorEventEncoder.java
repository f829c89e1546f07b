package app.util;

import app.encoders.Factory;
import app.common.Assertions;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class ErrorEventEncoder implements ValueEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // The four fields get tags 1 to 4 in declaration order; a new field would take tag 5 and
        // chain from the current last factory.
        Factory factory1 = new Factory("errorCode");
        hq0 annotation1 = new hq0(16);
        int annotationType1 = 1;
        annotation1.b = annotationType1;
        Factory factory2 = Assertions.annotateAndNext(annotation1, factory1, "isColdCall");
        hq0 annotation2 = new hq0(16);
        int annotationType2 = 2;
        annotation2.b = annotationType2;
        Factory factory3 = Assertions.annotateAndNext(annotation2, factory2, "imageInfo");
        hq0 annotation3 = new hq0(16);
        int annotationType3 = 3;
        annotation3.b = annotationType3;
        Factory factory4 = Assertions.annotateAndNext(annotation3, factory3, "detectorOptions");
        hq0 annotation4 = new hq0(16);
        int annotationType4 = 4;
        annotation4.b = annotationType4;
        Assertions.annotate(annotation4, factory4);

    }

    /**
     * The context must be an EncoderContext; any other type makes the cast throw.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
