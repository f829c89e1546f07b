package app.util;

import app.common.Assertions;
import app.encoders.Factory;
import app.encoding.ObjectEncoder;

import com.google.android.gms.internal.ads.hq0;

public final class ImageQualityEventEncoder implements ObjectEncoder {
    public static final ImageQualityEventEncoder INSTANCE = new ImageQualityEventEncoder();

    static {
        // inferenceCommonLogEvent, options, imageInfo and imageQualityScores get tags 1 to 4 in
        // that order. Each is chained from the previous field and tag, and finishField closes the
        // chain.
        Factory inferenceCommonLogEvent = new Factory("inferenceCommonLogEvent");
        hq0 inferenceCommonLogEventTag = new hq0(16);
        inferenceCommonLogEventTag.b = 1;
        Factory options = Assertions.nextField(inferenceCommonLogEventTag, inferenceCommonLogEvent, "options");
        hq0 optionsTag = new hq0(16);
        optionsTag.b = 2;
        Factory imageInfo = Assertions.nextField(optionsTag, options, "imageInfo");
        hq0 imageInfoTag = new hq0(16);
        imageInfoTag.b = 3;
        Factory imageQualityScores = Assertions.nextField(imageInfoTag, imageInfo, "imageQualityScores");
        hq0 imageQualityScoresTag = new hq0(16);
        imageQualityScoresTag.b = 4;
        Assertions.finishField(imageQualityScoresTag, imageQualityScores);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.requireValue(obj);
        throw null;
    }
}
