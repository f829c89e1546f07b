package app.util;

import support.Assertions;
import app.encoders.Factory;
import com.google.android.gms.internal.ads.hq0;
import encoding.Encoder;
import encoding.EncoderContext;

public final class ErrorOptionsEncoder implements Encoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    static {
        Factory factory = new Factory("options");
        hq0 tag = new hq0(16);
        tag.b = 1;
        // The chain order is "options" first, then "errorCode". The chainDescriptor result feeds
        // finishDescriptor, so swapping the calls reorders the descriptor.
        Factory errorCode = Assertions.chainDescriptor(tag, factory, "errorCode");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        Assertions.finishDescriptor(tag2, errorCode);
    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);

        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
