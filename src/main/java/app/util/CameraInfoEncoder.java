package app.util;

import app.encoders.EncoderContext;
import app.encoders.EventEncoder;
import app.fields.FieldSpec;
import app.support.Assertions;
import com.google.android.gms.internal.ads.hq0;

/**
 * Shared instance. Tags follow declaration order: cameraId 1, physicalCameraIds 2, deviceModel 3,
 * enableMlDenoiser 4.
 */
public final class CameraInfoEncoder implements EventEncoder {
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    static {
        // Reordering these calls renumbers the tags.
        FieldSpec field1 = new FieldSpec("cameraId");
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldSpec field2 = Assertions.addTaggedField(tag1, field1, "physicalCameraIds");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldSpec field3 = Assertions.addTaggedField(tag2, field2, "deviceModel");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        FieldSpec field4 = Assertions.addTaggedField(tag3, field3, "enableMlDenoiser");
        hq0 tag4 = new hq0(16);
        tag4.b = 4;
        Assertions.finishTaggedField(tag4, field4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.check(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
