package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class ModelLoadEncoder implements ValueEncoder {
    public static final ModelLoadEncoder INSTANCE = new ModelLoadEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Three names use tags 1 to 3. Tag 3 goes to addLastField together with the modelName
        // descriptor.
        Factory modelType = new Factory("modelType");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory isSuccessful = FileNameBuilder.addField(tag1, modelType, "isSuccessful");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory modelName = FileNameBuilder.addField(tag2, isSuccessful, "modelName");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FileNameBuilder.addLastField(tag3, modelName);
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
