package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class StageDeviceEncoder implements ValueEncoder {
    public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Two names use tags 1 and 2. Tag 2 goes to addLastField with the device descriptor.
        Factory stageId = new Factory("stageId");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory device = FileNameBuilder.addField(tag1, stageId, "device");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FileNameBuilder.addLastField(tag2, device);
    }

    /**
     * A null value is rejected before the context is cast.
     */
    @Override
    public final void encode(Object obj, Object context) {
        Checks.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
