/*
 * Singleton ObjectEncoder whose static initializer chains the field descriptors logEventKey,
 * eventCount and inferenceDurationStats in order through Assertions.nextField and
 * Assertions.lastField, pairing each with an hq0 whose b is its 1-based position.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    static {
        FieldDescriptor.Builder field1 = FieldDescriptor.builder("logEventKey");
        // b follows declaration order, 1 to 3, so moving a name means renumbering the b values
        // too.
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldDescriptor.Builder field2 = Assertions.nextField(tag1, field1, "eventCount");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        FieldDescriptor.Builder field3 = Assertions.nextField(tag2, field2, "inferenceDurationStats");
        hq0 tag3 = new hq0(16);
        tag3.b = 3;
        Assertions.lastField(tag3, field3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.checkValue(obj);
        // The second argument must be an ObjectEncoderContext; any other type fails this cast with
        // ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
