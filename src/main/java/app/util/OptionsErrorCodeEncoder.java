package app.util;

import support.Assertions;
import app.encoders.Factory;
import com.google.android.gms.internal.ads.hq0;
import encoding.Encoder;
import encoding.EncoderContext;

public final class OptionsErrorCodeEncoder implements Encoder {
    public static final OptionsErrorCodeEncoder INSTANCE = new OptionsErrorCodeEncoder();

    static {
        Factory factory = new Factory("options");
        hq0 tag = new hq0(16);
        tag.b = 1;
        // Each chainDescriptor call returns the factory the next call builds on, so "options"
        // precedes "errorCode". finishDescriptor ends the chain.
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
