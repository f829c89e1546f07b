/*
 * Provides a shared ObjectEncoder instance whose class initializer builds field descriptors for an
 * image quality event, chaining them through Assertions.nextField and closing them with
 * Assertions.lastField.
 */
package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.android.gms.internal.ads.hq0;

public final class ImageQualityEventEncoder implements ObjectEncoder {
    /**
     * The class has no instance fields, so one instance can serve every caller.
     */
    public static final ImageQualityEventEncoder INSTANCE = new ImageQualityEventEncoder();

    static {
        // inferenceCommonLogEvent, options, imageInfo and imageQualityScores get tags 1 to 4 in
        // that order. Each is chained from the previous field and tag, and lastField closes the
        // chain.
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        // Each tag is a new hq0(16) with only b set, so no two fields share a tag object.
        hq0 inferenceCommonLogEventTag = new hq0(16);
        inferenceCommonLogEventTag.b = 1;
        // The returned builder belongs to the next field and is passed on with that field's tag in
        // the following step.
        FieldDescriptor.Builder options = Assertions.nextField(inferenceCommonLogEventTag, inferenceCommonLogEvent, "options");
        hq0 optionsTag = new hq0(16);
        optionsTag.b = 2;
        FieldDescriptor.Builder imageInfo = Assertions.nextField(optionsTag, options, "imageInfo");
        hq0 imageInfoTag = new hq0(16);
        imageInfoTag.b = 3;
        FieldDescriptor.Builder imageQualityScores = Assertions.nextField(imageInfoTag, imageInfo, "imageQualityScores");
        hq0 imageQualityScoresTag = new hq0(16);
        imageQualityScoresTag.b = 4;
        Assertions.lastField(imageQualityScoresTag, imageQualityScores);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.checkValue(obj);
        throw null;
    }
}
