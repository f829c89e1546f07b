package app.util;

import app.encoders.EncoderContext;
import app.encoders.EventEncoder;
import app.fields.FieldSpec;
import app.support.Assertions;
import com.google.android.gms.internal.ads.hq0;

/**
 * Shared stateless instance. The static block gives tags in declaration order: logEventKey,
 * eventCount, inferenceDurationStats as 1 to 3.
 */
public final class LogEventEncoder2 implements EventEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    static {
        // Reordering these calls renumbers the tags.
        FieldSpec field1 = new FieldSpec("logEventKey");
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldSpec field2 = Assertions.addTaggedField(tag1, field1, "eventCount");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldSpec field3 = Assertions.addTaggedField(tag2, field2, "inferenceDurationStats");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        Assertions.finishTaggedField(tag3, field3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.check(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
