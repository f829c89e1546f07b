package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Descriptors are chained in this order, with one tag per name. Four names use tags 1 to
        // 4, and tag 4 closes the chain through lastField.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder isColdCall = Assertions.nextField(tag1, errorCode, "isColdCall");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder imageInfo = Assertions.nextField(tag2, isColdCall, "imageInfo");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FieldDescriptor.Builder detectorOptions = Assertions.nextField(tag3, imageInfo, "detectorOptions");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        Assertions.lastField(tag4, detectorOptions);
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
