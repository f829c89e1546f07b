/*
 * Singleton ObjectEncoder whose static initializer builds the field descriptors cameraId,
 * physicalCameraIds, deviceModel and enableMlDenoiser in that order. Each Assertions.nextField
 * call takes the previous builder, an hq0 tag and the next field name, and Assertions.lastField
 * takes the final tag and builder.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class CameraInfoEncoder implements ObjectEncoder {
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    static {
        FieldDescriptor.Builder field1 = FieldDescriptor.builder("cameraId");
        // Each hq0 gets b set to its field's 1-based position, 1 through 4, so reordering the
        // names without renumbering b would pair positions with other fields.
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldDescriptor.Builder field2 = Assertions.nextField(tag1, field1, "physicalCameraIds");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldDescriptor.Builder field3 = Assertions.nextField(tag2, field2, "deviceModel");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        FieldDescriptor.Builder field4 = Assertions.nextField(tag3, field3, "enableMlDenoiser");
        hq0 tag4 = new hq0(16);
        tag4.b = 4;
        Assertions.lastField(tag4, field4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.checkValue(obj);
        // The second argument must be an ObjectEncoderContext; any other type fails this cast with
        // ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
