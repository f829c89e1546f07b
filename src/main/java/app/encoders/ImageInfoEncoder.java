package app.encoders;

import com.google.android.gms.internal.ads.hq0;
import a1.Assertions;
import s2.FileNameBuilder;
import g7.ObjectEncoder;
import g7.ObjectEncoderContext;

/**
 * Encodes image info with two fields: type numbered 1 and dims numbered 2.
 */
public final class ImageInfoEncoder implements ObjectEncoder {

    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    // Builds the field descriptors in order, each tagged with its field number.
    static {
        Factory typeField = new Factory("type");
        hq0 typeTag = new hq0(15);
        typeTag.b = 1;
        Factory dimsField = FileNameBuilder.annotateAndNext(typeTag, typeField, "dims");
        hq0 dimsTag = new hq0(15);
        dimsTag.b = 2;
        // dims is the last field, so annotate is used with no next name.
        FileNameBuilder.annotate(dimsTag, dimsField);
    }

    @Override // g7.ObjectEncoder
    public final void encode(Object value, Object context) {
        Assertions.check(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
