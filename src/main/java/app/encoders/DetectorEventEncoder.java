/*
 * Sets up an object encoder for a detector event with four ordered fields: errorCode, isColdCall,
 * imageInfo and detectorOptions, numbered 1 to 4. The static block hands each field's numbered
 * tag, its builder and the next field's name to Assertions, and the returned builder stands for
 * the next field.
 */
package app.encoders;

import com.google.android.gms.internal.ads.hq0;
import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorEventEncoder implements ObjectEncoder {

    /**
     * One shared instance; the class holds no per-instance state.
     */
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    // Builds the field descriptors in order, each tagged with its field number.
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        hq0 errorCodeTag = new hq0(15);
        // The number is set before the tag goes to Assertions.
        errorCodeTag.b = 1;
        FieldDescriptor.Builder isColdCallField = Assertions.nextField(errorCodeTag, errorCodeField, "isColdCall");
        hq0 isColdCallTag = new hq0(15);
        isColdCallTag.b = 2;
        FieldDescriptor.Builder imageInfoField = Assertions.nextField(isColdCallTag, isColdCallField, "imageInfo");
        hq0 imageInfoTag = new hq0(15);
        imageInfoTag.b = 3;
        FieldDescriptor.Builder detectorOptionsField = Assertions.nextField(imageInfoTag, imageInfoField, "detectorOptions");
        hq0 detectorOptionsTag = new hq0(15);
        detectorOptionsTag.b = 4;
        // The last field has no successor, so it uses lastField instead of nextField.
        Assertions.lastField(detectorOptionsTag, detectorOptionsField);
    }

    @Override // ObjectEncoder
    public final void encode(Object value, Object context) {
        Assertions.checkValue(value);
        // A context of any other type makes this cast throw ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
