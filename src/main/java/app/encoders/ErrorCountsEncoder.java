package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class ErrorCountsEncoder implements ValueEncoder {
    public static final ErrorCountsEncoder INSTANCE = new ErrorCountsEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Five names are chained in order with tags 1 to 5. Tag 5 goes to addLastField with the
        // httpResponseCode descriptor, so a new field belongs before that call.
        Factory durationMs = new Factory("durationMs");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory handledErrors = FileNameBuilder.addField(tag1, durationMs, "handledErrors");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory partiallyHandledErrors = FileNameBuilder.addField(tag2, handledErrors, "partiallyHandledErrors");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Factory unhandledErrors = FileNameBuilder.addField(tag3, partiallyHandledErrors, "unhandledErrors");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        Factory httpResponseCode = FileNameBuilder.addField(tag4, unhandledErrors, "httpResponseCode");
        hq0 tag5 = new hq0(15);
        tag5.b = 5;
        FileNameBuilder.addLastField(tag5, httpResponseCode);
    }

    /**
     * A null value is rejected before the context is cast.
     */
    @Override
    public final void encode(Object obj, Object context) {
        Checks.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
