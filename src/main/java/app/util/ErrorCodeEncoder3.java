package app.util;

import support.Assertions;
import app.encoders.Factory;
import com.google.android.gms.internal.ads.hq0;
import encoding.Encoder;
import encoding.EncoderContext;

/**
 * Encoder with the single descriptor "errorCode". The static block builds it once, when the class
 * first loads.
 */
public final class ErrorCodeEncoder3 implements Encoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    static {
        Factory factory = new Factory("errorCode");
        hq0 tag = new hq0(16);
        tag.b = 1;
        Assertions.finishDescriptor(tag, factory);
    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;

        throw null;
    }

}
