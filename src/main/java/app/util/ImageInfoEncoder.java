/*
 * Declares the layout of an encoded record with two fields: inferenceCommonLogEvent is numbered 1
 * and imageInfo is numbered 2. The static block builds the descriptors once when the class loads,
 * chaining through Assertions.nextField and closing with lastField. INSTANCE is the single shared
 * encoder.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder implements ObjectEncoder {

    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // Returns the builder for "imageInfo"; renaming or reordering the chain shifts which name
        // gets which b.
        FieldDescriptor.Builder imageInfo = Assertions.nextField(annotation, inferenceCommonLogEvent, "imageInfo");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        // lastField ends the chain on the final builder, so no further field follows imageInfo.
        Assertions.lastField(annotation2, imageInfo);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.checkValue(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
