/*
 * Builds at class load a two-step descriptor chain, stageId then device, linked by
 * Assertions.nextField and closed by lastField; the shared INSTANCE serves as the ObjectEncoder.
 */
package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class StageDeviceEncoder implements ObjectEncoder {
    public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Two names use tags 1 and 2. Tag 2 goes to lastField with the device descriptor.
        FieldDescriptor.Builder stageId = FieldDescriptor.builder("stageId");
        // Tag 1 is passed with the stageId builder, the first name, while nextField yields the
        // device builder.
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder device = Assertions.nextField(tag1, stageId, "device");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Assertions.lastField(tag2, device);
    }

    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        // Casting the Object-typed context fails with ClassCastException for anything but an
        // ObjectEncoderContext.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
