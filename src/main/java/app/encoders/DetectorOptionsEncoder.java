package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class DetectorOptionsEncoder implements ValueEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Each call is chained to the previous descriptor and given the next tag. Three names use
        // tags 1 to 3, and the last tag goes to addLastField.
        Factory maxLabels = new Factory("maxLabels");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory confidenceThreshold = FileNameBuilder.addField(tag1, maxLabels, "confidenceThreshold");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory customLocalModelOptions = FileNameBuilder.addField(tag2, confidenceThreshold, "customLocalModelOptions");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FileNameBuilder.addLastField(tag3, customLocalModelOptions);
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
