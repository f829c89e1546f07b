/*
 * Declares the layout of an encoded record with two fields: latencyMs is numbered 1 and
 * logSceneBrightness is numbered 2. The static block builds the descriptors once when the class
 * loads, and INSTANCE is the single shared encoder.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyEncoder implements ObjectEncoder {

    public static final LatencyEncoder INSTANCE = new LatencyEncoder();

    static {
        FieldDescriptor.Builder latencyMs = FieldDescriptor.builder("latencyMs");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // nextField annotates latencyMs and returns the next builder, so the b values follow
        // the chain order.
        FieldDescriptor.Builder logSceneBrightness = Assertions.nextField(annotation, latencyMs, "logSceneBrightness");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        // lastField attaches number 2 to logSceneBrightness and ends the chain there.
        Assertions.lastField(annotation2, logSceneBrightness);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.checkValue(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
