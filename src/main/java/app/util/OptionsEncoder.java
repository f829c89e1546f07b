/*
 * Describes two fields, options and errorCode, for a Firebase ObjectEncoder. The static
 * initializer builds their FieldDescriptors in order, after one shared INSTANCE is created.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.android.gms.internal.ads.hq0;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        // options is tagged 1 and errorCode 2 through each hq0's b field; lastField closes the
        // chain on the second builder.
        FieldDescriptor.Builder factory1 = FieldDescriptor.builder("options");
        hq0 annotation1 = new hq0(16);
        annotation1.b = 1;
        FieldDescriptor.Builder factory2 = Assertions.nextField(annotation1, factory1, "errorCode");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        Assertions.lastField(annotation2, factory2);

    }

    /**
     * The context must be an ObjectEncoderContext, or the cast throws.
     */
    @Override
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
