package app.util;

import app.encoders.Factory;
import support.Assertions;
import com.google.android.gms.internal.ads.hq0;
import serialization.ObjectEncoder;
import serialization.ObjectEncoderContext;

/**
 * Singleton encoder for three names in chain order: maxLabels 1, confidenceThreshold 2,
 * customLocalModelOptions 3.
 */
public final class LabelerOptionsEncoder implements ObjectEncoder {

    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    static {
        Factory maxLabels = new Factory("maxLabels");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        Factory confidenceThreshold = Assertions.annotateAndNext(annotation, maxLabels, "confidenceThreshold");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        // Each annotateAndNext annotates the Factory passed in and returns the next one, so the
        // order here sets b.
        Factory customLocalModelOptions = Assertions.annotateAndNext(annotation2, confidenceThreshold, "customLocalModelOptions");
        hq0 annotation3 = new hq0(16);
        annotation3.b = 3;
        Assertions.annotate(annotation3, customLocalModelOptions);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.check(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
