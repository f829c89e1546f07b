/*
 * Builds at class load descriptor builders for modelType, isSuccessful and modelName, each derived
 * from the one before through Assertions.nextField and closed by lastField; the shared INSTANCE
 * serves as the ObjectEncoder.
 */
package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class ModelLoadEncoder implements ObjectEncoder {
    /**
     * Created before the static block below, since static initializers run in textual order.
     */
    public static final ModelLoadEncoder INSTANCE = new ModelLoadEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Three names use tags 1 to 3. Tag 3 goes to lastField together with the modelName
        // descriptor.
        FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
        // Tag 1 is passed with the modelType builder and tag 2 with isSuccessful, so each tag here
        // rides with the name in the same position.
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder isSuccessful = Assertions.nextField(tag1, modelType, "isSuccessful");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder modelName = Assertions.nextField(tag2, isSuccessful, "modelName");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Assertions.lastField(tag3, modelName);
    }

    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
