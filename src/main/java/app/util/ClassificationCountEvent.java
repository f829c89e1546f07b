package app.util;

import app.codec.Encoder;
import app.codec.EncoderContext;
import app.encoders.FieldSpec;
import app.support.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class ClassificationCountEvent implements Encoder {
    /**
     * Single shared instance; its descriptors are built once at class load.
     */
    public static final ClassificationCountEvent INSTANCE = new ClassificationCountEvent();

    static {
        // classificationName is numbered 1 and count 2. lastField closes the chain, so added
        // fields go before it.
        FieldSpec classificationNameField = new FieldSpec("classificationName");
        hq0 classificationNameTag = new hq0(16);
        classificationNameTag.b = 1;
        FieldSpec countField = Assertions.nextField(classificationNameTag, classificationNameField, "count");
        hq0 countTag = new hq0(16);
        countTag.b = 2;
        Assertions.lastField(countTag, countField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
