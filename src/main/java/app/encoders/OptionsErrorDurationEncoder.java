package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class OptionsErrorDurationEncoder implements ValueEncoder {
    public static final OptionsErrorDurationEncoder INSTANCE = new OptionsErrorDurationEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Three names use tags 1 to 3, each chained to the descriptor before it. Tag 3 goes to
        // addLastField with durationMs.
        Factory options = new Factory("options");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory errorCode = FileNameBuilder.addField(tag1, options, "errorCode");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory durationMs = FileNameBuilder.addField(tag2, errorCode, "durationMs");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FileNameBuilder.addLastField(tag3, durationMs);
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
