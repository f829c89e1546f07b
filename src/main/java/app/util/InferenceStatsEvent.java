/*
 * Firebase ObjectEncoder singleton for an inference statistics event with the fields logEventKey,
 * eventCount and inferenceDurationStats. The static initializer builds the descriptors once and
 * pairs each name with a fresh hq0 whose b is its position, 1 to 3. Each builder is passed on with
 * its tag to Assertions.nextField, and Assertions.lastField closes the chain. encode checks the
 * value and casts the output to ObjectEncoderContext.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class InferenceStatsEvent implements ObjectEncoder {
    public static final InferenceStatsEvent INSTANCE = new InferenceStatsEvent();

    static {
        FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
        hq0 logEventKeyTag = new hq0(16);
        logEventKeyTag.b = 1;
        FieldDescriptor.Builder eventCountField = Assertions.nextField(logEventKeyTag, logEventKeyField, "eventCount");
        hq0 eventCountTag = new hq0(16);
        eventCountTag.b = 2;
        FieldDescriptor.Builder durationStatsField = Assertions.nextField(eventCountTag, eventCountField, "inferenceDurationStats");
        hq0 durationStatsTag = new hq0(16);
        durationStatsTag.b = 3;
        Assertions.lastField(durationStatsTag, durationStatsField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
