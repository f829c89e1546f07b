/*
 * Builds, once at class load, a chain of descriptor builders for durationMs, handledErrors,
 * partiallyHandledErrors, unhandledErrors and httpResponseCode. The shared INSTANCE serves as the
 * ObjectEncoder; encode passes the value to Assertions.checkValue, then casts the context.
 */
package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class ErrorCountsEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the descriptor
     * block below runs.
     */
    public static final ErrorCountsEncoder INSTANCE = new ErrorCountsEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Five names are chained in order with tags 1 to 5. Tag 5 goes to lastField with the
        // httpResponseCode descriptor, so a new field belongs before that call.
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        // Tag k travels with the k-th name's builder: tag 1 with durationMs, tag 4 with
        // unhandledErrors.
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder handledErrors = Assertions.nextField(tag1, durationMs, "handledErrors");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder partiallyHandledErrors = Assertions.nextField(tag2, handledErrors, "partiallyHandledErrors");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FieldDescriptor.Builder unhandledErrors = Assertions.nextField(tag3, partiallyHandledErrors, "unhandledErrors");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        FieldDescriptor.Builder httpResponseCode = Assertions.nextField(tag4, unhandledErrors, "httpResponseCode");
        hq0 tag5 = new hq0(15);
        tag5.b = 5;
        Assertions.lastField(tag5, httpResponseCode);
    }

    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        // A context that is not an ObjectEncoderContext fails this cast with ClassCastException,
        // after checkValue has seen obj.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
