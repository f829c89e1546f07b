/*
 * Firebase ObjectEncoder singleton for a two-field event, classificationName and count, whose
 * descriptors are built once in the static initializer. Each name is paired with its own hq0 whose
 * b holds the field's position, 1 then 2. encode passes the value to Assertions.checkValue and
 * casts the output to ObjectEncoderContext.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;

public final class ClassificationCountEvent implements ObjectEncoder {
    public static final ClassificationCountEvent INSTANCE = new ClassificationCountEvent();

    static {
        FieldDescriptor.Builder classificationNameField = FieldDescriptor.builder("classificationName");
        hq0 classificationNameTag = new hq0(16);
        classificationNameTag.b = 1;
        FieldDescriptor.Builder countField = Assertions.nextField(classificationNameTag, classificationNameField, "count");
        hq0 countTag = new hq0(16);
        countTag.b = 2;
        Assertions.lastField(countTag, countField);
    }

    @Override
    public final void encode(Object value, Object output) {
        Assertions.checkValue(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
