package app.util;

import app.codec.Encoder;
import app.codec.EncoderContext;
import app.encoders.FieldSpec;
import app.support.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class InferenceStatsEvent implements Encoder {
    /**
     * Single shared instance; the field descriptors below are built once at class load.
     */
    public static final InferenceStatsEvent INSTANCE = new InferenceStatsEvent();

    static {
        // logEventKey, eventCount and inferenceDurationStats get numbers 1 to 3. A new field
        // belongs before lastField with the next number.
        FieldSpec logEventKeyField = new FieldSpec("logEventKey");
        hq0 logEventKeyTag = new hq0(16);
        logEventKeyTag.b = 1;
        FieldSpec eventCountField = Assertions.nextField(logEventKeyTag, logEventKeyField, "eventCount");
        hq0 eventCountTag = new hq0(16);
        eventCountTag.b = 2;
        FieldSpec durationStatsField = Assertions.nextField(eventCountTag, eventCountField, "inferenceDurationStats");
        hq0 durationStatsTag = new hq0(16);
        durationStatsTag.b = 3;
        Assertions.lastField(durationStatsTag, durationStatsField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
