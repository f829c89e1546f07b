/*
 * Firebase ObjectEncoder singleton for an inference error event with the fields errorCode,
 * imageInfo and isColdCall. The static initializer builds their descriptors once and gives each
 * name its own hq0, with b set to 1, 2 and 3 in that order. It chains them through
 * Assertions.nextField and ends with Assertions.lastField. encode validates the value with
 * Assertions.checkValue and casts the output to ObjectEncoderContext.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class InferenceErrorEvent implements ObjectEncoder {
    public static final InferenceErrorEvent INSTANCE = new InferenceErrorEvent();

    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        hq0 errorCodeTag = new hq0(16);
        errorCodeTag.b = 1;
        FieldDescriptor.Builder imageInfoField = Assertions.nextField(errorCodeTag, errorCodeField, "imageInfo");
        hq0 imageInfoTag = new hq0(16);
        imageInfoTag.b = 2;
        FieldDescriptor.Builder isColdCallField = Assertions.nextField(imageInfoTag, imageInfoField, "isColdCall");
        hq0 isColdCallTag = new hq0(16);
        isColdCallTag.b = 3;
        Assertions.lastField(isColdCallTag, isColdCallField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
