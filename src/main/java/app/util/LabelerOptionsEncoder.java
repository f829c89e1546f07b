/*
 * Declares the layout of an encoded record with three fields: maxLabels, confidenceThreshold and
 * customLocalModelOptions, numbered 1 to 3. The static block builds them once when the class loads
 * by chaining Assertions.nextField twice and ending with lastField. INSTANCE is the single shared
 * encoder.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LabelerOptionsEncoder implements ObjectEncoder {

    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    static {
        FieldDescriptor.Builder maxLabels = FieldDescriptor.builder("maxLabels");
        hq0 annotation = new hq0(16);
        annotation.b = 1;
        // Annotates maxLabels with 1 and hands back the builder for confidenceThreshold.
        FieldDescriptor.Builder confidenceThreshold = Assertions.nextField(annotation, maxLabels, "confidenceThreshold");
        hq0 annotation2 = new hq0(16);
        annotation2.b = 2;
        // Each nextField annotates the builder passed in and returns the next one, so the
        // order here sets b.
        FieldDescriptor.Builder customLocalModelOptions = Assertions.nextField(annotation2, confidenceThreshold, "customLocalModelOptions");
        hq0 annotation3 = new hq0(16);
        annotation3.b = 3;
        // Closes the chain, so customLocalModelOptions, numbered 3, is the last field.
        Assertions.lastField(annotation3, customLocalModelOptions);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Assertions.checkValue(object);
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
