package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class RecognizerErrorEncoder implements ValueEncoder {
    public static final RecognizerErrorEncoder INSTANCE = new RecognizerErrorEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Five names use tags 1 to 5, each chained to the descriptor before it. Tag 5 goes to
        // addLastField with recognizerOptions.
        Factory errorCode = new Factory("errorCode");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory hasResult = FileNameBuilder.addField(tag1, errorCode, "hasResult");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory isColdCall = FileNameBuilder.addField(tag2, hasResult, "isColdCall");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Factory imageInfo = FileNameBuilder.addField(tag3, isColdCall, "imageInfo");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        Factory recognizerOptions = FileNameBuilder.addField(tag4, imageInfo, "recognizerOptions");
        hq0 tag5 = new hq0(15);
        tag5.b = 5;
        FileNameBuilder.addLastField(tag5, recognizerOptions);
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
