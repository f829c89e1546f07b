/*
 * Declares the layout of an encoded record with two fields: sourceLanguage is numbered 1 and
 * targetLanguage is numbered 2. The static block builds the descriptors once when the class loads,
 * and INSTANCE is the single shared encoder.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslatorOptionsEncoder implements ObjectEncoder {

    public static final TranslatorOptionsEncoder INSTANCE = new TranslatorOptionsEncoder();

    static {
        FieldDescriptor.Builder sourceLanguage = FieldDescriptor.builder("sourceLanguage");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // Returns the builder for "targetLanguage". The b values depend on this order, so keep it
        // when editing.
        FieldDescriptor.Builder targetLanguage = Assertions.nextField(annotation, sourceLanguage, "targetLanguage");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        // lastField attaches number 2 to targetLanguage and closes the chain.
        Assertions.lastField(annotation2, targetLanguage);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.checkValue(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
