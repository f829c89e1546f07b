package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Each call is chained to the previous descriptor and given the next tag. Three names use
        // tags 1 to 3, and the last tag goes to lastField.
        FieldDescriptor.Builder maxLabels = FieldDescriptor.builder("maxLabels");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder confidenceThreshold = Assertions.nextField(tag1, maxLabels, "confidenceThreshold");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder customLocalModelOptions = Assertions.nextField(tag2, confidenceThreshold, "customLocalModelOptions");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Assertions.lastField(tag3, customLocalModelOptions);
    }

    /**
     * A null value is rejected before the context is cast.
     */
    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
