/*
 * Firebase ObjectEncoder singleton for an options error event with two fields, options and
 * errorCode. The static initializer pairs each with its own hq0 whose b is 1 or 2 and chains them
 * through Assertions.nextField and Assertions.lastField. encode checks the value and casts the
 * output to ObjectEncoderContext.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class OptionsErrorEvent implements ObjectEncoder {
    public static final OptionsErrorEvent INSTANCE = new OptionsErrorEvent();

    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        hq0 optionsTag = new hq0(16);
        optionsTag.b = 1;
        FieldDescriptor.Builder errorCodeField = Assertions.nextField(optionsTag, optionsField, "errorCode");
        hq0 errorCodeTag = new hq0(16);
        errorCodeTag.b = 2;
        Assertions.lastField(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
