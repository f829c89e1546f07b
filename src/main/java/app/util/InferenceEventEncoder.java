package app.util;

import support.Assertions;
import app.encoders.Factory;
import com.google.android.gms.internal.ads.hq0;
import encoding.Encoder;
import encoding.EncoderContext;

public final class InferenceEventEncoder implements Encoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        Factory factory = new Factory("inferenceCommonLogEvent");
        hq0 tag = new hq0(16);
        tag.b = 1;
        // Three-step chain: "inferenceCommonLogEvent", then "imageInfo", then "recognizerOptions".
        // Each chainDescriptor result feeds the next call, and finishDescriptor closes the chain
        // on the last one.
        Factory imageInfo = Assertions.chainDescriptor(tag, factory, "imageInfo");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        Factory recognizerOptions = Assertions.chainDescriptor(tag2, imageInfo, "recognizerOptions");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        Assertions.finishDescriptor(tag3, recognizerOptions);
    }

    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);

        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

}
