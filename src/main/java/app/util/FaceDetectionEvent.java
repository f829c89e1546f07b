/*
 * Firebase ObjectEncoder singleton for a face-detection log event with four fields in order:
 * inferenceCommonLogEvent, detectorOptions, imageInfo and detectedFaces. The static initializer
 * builds each descriptor once and pairs every name with its own hq0 whose b is the field's
 * position, 1 to 4. Each Assertions.nextField call receives the previous field's hq0 and builder
 * along with the next name, and Assertions.lastField closes the chain. A new field therefore goes
 * before that last call and takes the next position number.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class FaceDetectionEvent implements ObjectEncoder {
    public static final FaceDetectionEvent INSTANCE = new FaceDetectionEvent();

    static {
        FieldDescriptor.Builder commonEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        hq0 commonEventTag = new hq0(16);
        commonEventTag.b = 1;
        FieldDescriptor.Builder detectorOptionsField = Assertions.nextField(commonEventTag, commonEventField, "detectorOptions");
        hq0 detectorOptionsTag = new hq0(16);
        detectorOptionsTag.b = 2;
        FieldDescriptor.Builder imageInfoField = Assertions.nextField(detectorOptionsTag, detectorOptionsField, "imageInfo");
        hq0 imageInfoTag = new hq0(16);
        imageInfoTag.b = 3;
        FieldDescriptor.Builder detectedFacesField = Assertions.nextField(imageInfoTag, imageInfoField, "detectedFaces");
        hq0 detectedFacesTag = new hq0(16);
        detectedFacesTag.b = 4;
        Assertions.lastField(detectedFacesTag, detectedFacesField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
