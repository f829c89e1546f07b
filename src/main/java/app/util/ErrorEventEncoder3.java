package app.util;

import app.encoders.EncoderContext;
import app.encoders.EventEncoder;
import app.fields.FieldSpec;
import app.support.Assertions;
import com.google.android.gms.internal.ads.hq0;

/**
 * Shared instance. Tags follow declaration order: errorCode is 1 and options is 2.
 */
public final class ErrorEventEncoder3 implements EventEncoder {
    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        // Reordering these calls renumbers the tags.
        FieldSpec field1 = new FieldSpec("errorCode");
        hq0 tag1 = new hq0(16);
        tag1.b = 1;
        FieldSpec field2 = Assertions.addTaggedField(tag1, field1, "options");
        hq0 tag2 = new hq0(16);
        tag2.b = 2;
        Assertions.finishTaggedField(tag2, field2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.check(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
