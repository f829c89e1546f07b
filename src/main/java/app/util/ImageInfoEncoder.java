package app.util;

import app.encoders.Factory;
import support.Assertions;
import com.google.android.gms.internal.ads.hq0;
import serialization.ObjectEncoder;
import serialization.ObjectEncoderContext;

/**
 * Singleton encoder. The static block chains "inferenceCommonLogEvent" (b = 1) and then
 * "imageInfo" (b = 2).
 */
public final class ImageInfoEncoder implements ObjectEncoder {

    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        Factory inferenceCommonLogEvent = new Factory("inferenceCommonLogEvent");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // Returns the Factory for "imageInfo"; renaming or reordering the chain shifts which name
        // gets which b.
        Factory imageInfo = Assertions.annotateAndNext(annotation, inferenceCommonLogEvent, "imageInfo");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Assertions.annotate(annotation2, imageInfo);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.check(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
