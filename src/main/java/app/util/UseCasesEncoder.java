package app.util;

import app.encoders.Factory;
import support.Assertions;
import com.google.android.gms.internal.ads.hq0;
import serialization.ObjectEncoder;
import serialization.ObjectEncoderContext;

/**
 * Singleton encoder; the static block registers the single name "useCases" with an hq0 whose b is
 * 1.
 */
public final class UseCasesEncoder implements ObjectEncoder {

    public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        Factory useCases = new Factory("useCases");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        Assertions.annotate(annotation, useCases);
    }

    @Override
    public final void encode(Object object, Object object2) {
        // The value is checked before the context cast, so a bad value fails first.
        Assertions.check(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
