package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class ErrorOptionsEncoder implements ValueEncoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Two names use tags 1 and 2. Tag 2 goes to addLastField with the errorCode descriptor.
        Factory options = new Factory("options");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory errorCode = FileNameBuilder.addField(tag1, options, "errorCode");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FileNameBuilder.addLastField(tag2, errorCode);
    }

    /**
     * A null value is rejected before the context is cast.
     */
    @Override
    public final void encode(Object obj, Object context) {
        Checks.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
