package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class ErrorEventEncoder implements ValueEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Descriptors are chained in this order, with one tag per name. Four names use tags 1 to
        // 4, and tag 4 closes the chain through addLastField.
        Factory errorCode = new Factory("errorCode");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory isColdCall = FileNameBuilder.addField(tag1, errorCode, "isColdCall");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory imageInfo = FileNameBuilder.addField(tag2, isColdCall, "imageInfo");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Factory detectorOptions = FileNameBuilder.addField(tag3, imageInfo, "detectorOptions");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        FileNameBuilder.addLastField(tag4, detectorOptions);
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
