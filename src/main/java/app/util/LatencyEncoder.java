package app.util;

import app.encoders.Factory;
import support.Assertions;
import com.google.android.gms.internal.ads.hq0;
import serialization.ObjectEncoder;
import serialization.ObjectEncoderContext;

/**
 * Singleton encoder. The static block chains "latencyMs" (b = 1) and then "logSceneBrightness" (b
 * = 2).
 */
public final class LatencyEncoder implements ObjectEncoder {

    public static final LatencyEncoder INSTANCE = new LatencyEncoder();

    static {
        Factory latencyMs = new Factory("latencyMs");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // annotateAndNext annotates latencyMs and returns the next Factory, so the b values follow
        // the chain order.
        Factory logSceneBrightness = Assertions.annotateAndNext(annotation, latencyMs, "logSceneBrightness");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Assertions.annotate(annotation2, logSceneBrightness);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.check(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
