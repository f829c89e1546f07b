package app.util;

import app.encoders.Factory;
import app.common.Assertions;
import app.serialization.EncoderContext;
import app.serialization.ValueEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class CommonLogEventEncoder implements ValueEncoder {
    public static final CommonLogEventEncoder INSTANCE = new CommonLogEventEncoder();

    static {
        // inferenceCommonLogEvent, imageInfo and detectorOptions take tags 1 to 3 in this order;
        // each tag is set on b before the annotation is attached.
        Factory factory1 = new Factory("inferenceCommonLogEvent");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        Factory factory2 = Assertions.annotateAndNext(annotation1, factory1, "imageInfo");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Factory factory3 = Assertions.annotateAndNext(annotation2, factory2, "detectorOptions");
        hq0 annotation3 = new hq0(16);
        annotation3.b = 3;
        Assertions.annotate(annotation3, factory3);

    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
