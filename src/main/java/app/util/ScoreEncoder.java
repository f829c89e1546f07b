package app.util;

import app.encoders.Factory;
import app.common.Assertions;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class ScoreEncoder implements ValueEncoder {
    public static final ScoreEncoder INSTANCE = new ScoreEncoder();

    static {
        // scoreType is tagged 1 and score 2; annotate closes the chain on the second factory.
        Factory factory1 = new Factory("scoreType");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        Factory factory2 = Assertions.annotateAndNext(annotation1, factory1, "score");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Assertions.annotate(annotation2, factory2);

    }

    /**
     * The context must be an EncoderContext, otherwise the cast throws.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
