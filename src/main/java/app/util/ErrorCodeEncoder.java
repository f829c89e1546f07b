package app.util;

import app.encoders.Factory;
import app.common.Assertions;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class ErrorCodeEncoder implements ValueEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        // A single field, errorCode, tagged 1; with no field after it, annotate is used instead of
        // annotateAndNext.
        Factory factory = new Factory("errorCode");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        Assertions.annotate(annotation, factory);

    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
