/*
 * Firebase ObjectEncoder singleton for a subject segmenter error event with the fields
 * subjectSegmenterOptions and errorCode. The static initializer gives each its own hq0 with b set
 * to 1 and 2 and chains them through Assertions.nextField and Assertions.lastField. encode checks
 * the value and casts the output to ObjectEncoderContext.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class SegmenterErrorEvent implements ObjectEncoder {
    public static final SegmenterErrorEvent INSTANCE = new SegmenterErrorEvent();

    static {
        FieldDescriptor.Builder segmenterOptionsField = FieldDescriptor.builder("subjectSegmenterOptions");
        hq0 segmenterOptionsTag = new hq0(16);
        segmenterOptionsTag.b = 1;
        FieldDescriptor.Builder errorCodeField = Assertions.nextField(segmenterOptionsTag, segmenterOptionsField, "errorCode");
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
