package app.util;

import app.encoders.Factory;
import support.Assertions;
import com.google.android.gms.internal.ads.hq0;
import serialization.ObjectEncoder;
import serialization.ObjectEncoderContext;

/**
 * Singleton encoder. The static block chains "sourceLanguage" (b = 1) and then "targetLanguage" (b
 * = 2).
 */
public final class TranslatorOptionsEncoder implements ObjectEncoder {

    public static final TranslatorOptionsEncoder INSTANCE = new TranslatorOptionsEncoder();

    static {
        Factory sourceLanguage = new Factory("sourceLanguage");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // Returns the Factory for "targetLanguage". The b values depend on this order, so keep it
        // when editing.
        Factory targetLanguage = Assertions.annotateAndNext(annotation, sourceLanguage, "targetLanguage");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Assertions.annotate(annotation2, targetLanguage);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.check(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
