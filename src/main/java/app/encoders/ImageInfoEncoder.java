package app.encoders;

import com.google.android.gms.internal.ads.hq0;
import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encodes image info with two fields: type numbered 1 and dims numbered 2.
 */
public final class ImageInfoEncoder implements ObjectEncoder {

    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    // Builds the field descriptors in order, each tagged with its field number.
    static {
        FieldDescriptor.Builder typeField = FieldDescriptor.builder("type");
        hq0 typeTag = new hq0(15);
        typeTag.b = 1;
        FieldDescriptor.Builder dimsField = Assertions.nextField(typeTag, typeField, "dims");
        hq0 dimsTag = new hq0(15);
        dimsTag.b = 2;
        // dims is the last field, so lastField is used with no next name.
        Assertions.lastField(dimsTag, dimsField);
    }

    @Override // ObjectEncoder
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
