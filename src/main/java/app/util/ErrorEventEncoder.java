package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // The four fields get tags 1 to 4 in declaration order; a new field would take tag 5 and
        // chain from the current last builder.
        FieldDescriptor.Builder factory1 = FieldDescriptor.builder("errorCode");
        hq0 annotation1 = new hq0(16);
        int annotationType1 = 1;
        annotation1.b = annotationType1;
        FieldDescriptor.Builder factory2 = Assertions.nextField(annotation1, factory1, "isColdCall");
        hq0 annotation2 = new hq0(16);
        int annotationType2 = 2;
        annotation2.b = annotationType2;
        FieldDescriptor.Builder factory3 = Assertions.nextField(annotation2, factory2, "imageInfo");
        hq0 annotation3 = new hq0(16);
        int annotationType3 = 3;
        annotation3.b = annotationType3;
        FieldDescriptor.Builder factory4 = Assertions.nextField(annotation3, factory3, "detectorOptions");
        hq0 annotation4 = new hq0(16);
        int annotationType4 = 4;
        annotation4.b = annotationType4;
        Assertions.lastField(annotation4, factory4);

    }

    /**
     * The context must be an ObjectEncoderContext; any other type makes the cast throw.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
