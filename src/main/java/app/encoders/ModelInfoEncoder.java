/*
 * Builds, once at class load, a chain of nine descriptor builders (name, version, source, uri,
 * hash, modelType, size, hasLabelMap, isManifestModel), each later one derived by
 * Assertions.nextField from the one before. The shared INSTANCE is the ObjectEncoder; encode
 * passes the value to Assertions.checkValue, then casts the context.
 */
package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // The first name is built directly; each following nextField call takes the previous
        // builder, a fresh tag holder and the next name, so these lines must keep their order.
        FieldDescriptor.Builder name = FieldDescriptor.builder("name");
        // Tag k is paired with the k-th name's builder: tag 1 with name, tag 6 with modelType, and
        // tag 9, through lastField, with isManifestModel.
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder version = Assertions.nextField(tag1, name, "version");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder source = Assertions.nextField(tag2, version, "source");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FieldDescriptor.Builder uri = Assertions.nextField(tag3, source, "uri");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        FieldDescriptor.Builder hash = Assertions.nextField(tag4, uri, "hash");
        hq0 tag5 = new hq0(15);
        tag5.b = 5;
        FieldDescriptor.Builder modelType = Assertions.nextField(tag5, hash, "modelType");
        hq0 tag6 = new hq0(15);
        tag6.b = 6;
        FieldDescriptor.Builder size = Assertions.nextField(tag6, modelType, "size");
        hq0 tag7 = new hq0(15);
        tag7.b = 7;
        FieldDescriptor.Builder hasLabelMap = Assertions.nextField(tag7, size, "hasLabelMap");
        hq0 tag8 = new hq0(15);
        tag8.b = 8;
        FieldDescriptor.Builder isManifestModel = Assertions.nextField(tag8, hasLabelMap, "isManifestModel");
        hq0 tag9 = new hq0(15);
        tag9.b = 9;
        Assertions.lastField(tag9, isManifestModel);
    }

    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
