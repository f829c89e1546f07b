package app.encoders;

import com.google.android.gms.internal.ads.hq0;
import a1.Assertions;
import s2.FileNameBuilder;
import g7.ObjectEncoder;
import g7.ObjectEncoderContext;

/**
 * Encodes detector events with four fields numbered in order: errorCode 1, isColdCall 2, imageInfo
 * 3, detectorOptions 4.
 */
public final class DetectorEventEncoder implements ObjectEncoder {

    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    // Builds the field descriptors in order, each tagged with its field number.
    static {
        Factory errorCodeField = new Factory("errorCode");
        hq0 errorCodeTag = new hq0(15);
        errorCodeTag.b = 1;
        // Each tag's number is set before the tag is passed with its field, and the call returns
        // the next named field.
        Factory isColdCallField = FileNameBuilder.annotateAndNext(errorCodeTag, errorCodeField, "isColdCall");
        hq0 isColdCallTag = new hq0(15);
        isColdCallTag.b = 2;
        Factory imageInfoField = FileNameBuilder.annotateAndNext(isColdCallTag, isColdCallField, "imageInfo");
        hq0 imageInfoTag = new hq0(15);
        imageInfoTag.b = 3;
        Factory detectorOptionsField = FileNameBuilder.annotateAndNext(imageInfoTag, imageInfoField, "detectorOptions");
        hq0 detectorOptionsTag = new hq0(15);
        detectorOptionsTag.b = 4;
        // The last field has no successor, so it uses annotate instead of annotateAndNext.
        FileNameBuilder.annotate(detectorOptionsTag, detectorOptionsField);
    }

    @Override // g7.ObjectEncoder
    public final void encode(Object value, Object context) {
        Assertions.check(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
