/*
 * Provides a shared ObjectEncoder instance whose class initializer describes a nine-field model
 * record: name, version, source, uri, hash, modelType, size, hasLabelMap and isManifestModel.
 * Assertions.nextField turns each field's builder and tag into the next field's builder, and
 * Assertions.lastField finishes the sequence.
 */
package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.android.gms.internal.ads.hq0;

public final class ModelInfoEncoder2 implements ObjectEncoder {
    /**
     * The class holds no instance state, so one instance can serve every caller.
     */
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    static {
        // The nine fields, name through isManifestModel, get tags 1 to 9 in declaration order.
        // Each nextField call receives the previous field and its tag before naming the next one.
        // The chain ends with lastField on isManifestModel and tag 9.
        FieldDescriptor.Builder name = FieldDescriptor.builder("name");
        // Each tag is a fresh hq0(16) with only its b field set, so tag objects are never shared
        // between fields.
        hq0 nameTag = new hq0(16);
        nameTag.b = 1;
        FieldDescriptor.Builder version = Assertions.nextField(nameTag, name, "version");
        hq0 versionTag = new hq0(16);
        versionTag.b = 2;
        FieldDescriptor.Builder source = Assertions.nextField(versionTag, version, "source");
        hq0 sourceTag = new hq0(16);
        sourceTag.b = 3;
        FieldDescriptor.Builder uri = Assertions.nextField(sourceTag, source, "uri");
        hq0 uriTag = new hq0(16);
        uriTag.b = 4;
        FieldDescriptor.Builder hash = Assertions.nextField(uriTag, uri, "hash");
        hq0 hashTag = new hq0(16);
        hashTag.b = 5;
        FieldDescriptor.Builder modelType = Assertions.nextField(hashTag, hash, "modelType");
        hq0 modelTypeTag = new hq0(16);
        modelTypeTag.b = 6;
        FieldDescriptor.Builder size = Assertions.nextField(modelTypeTag, modelType, "size");
        hq0 sizeTag = new hq0(16);
        sizeTag.b = 7;
        FieldDescriptor.Builder hasLabelMap = Assertions.nextField(sizeTag, size, "hasLabelMap");
        hq0 hasLabelMapTag = new hq0(16);
        hasLabelMapTag.b = 8;
        FieldDescriptor.Builder isManifestModel = Assertions.nextField(hasLabelMapTag, hasLabelMap, "isManifestModel");
        hq0 isManifestModelTag = new hq0(16);
        isManifestModelTag.b = 9;
        Assertions.lastField(isManifestModelTag, isManifestModel);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.checkValue(obj);
        throw null;
    }
}
