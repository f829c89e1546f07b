package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class ScoreEncoder implements ObjectEncoder {
    public static final ScoreEncoder INSTANCE = new ScoreEncoder();

    static {
        // scoreType is tagged 1 and score 2; lastField closes the chain on the second builder.
        FieldDescriptor.Builder factory1 = FieldDescriptor.builder("scoreType");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        FieldDescriptor.Builder factory2 = Assertions.nextField(annotation1, factory1, "score");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Assertions.lastField(annotation2, factory2);

    }

    /**
     * The context must be an ObjectEncoderContext, otherwise the cast throws.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
