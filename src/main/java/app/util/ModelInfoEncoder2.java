package app.util;

import app.common.Assertions;
import app.encoders.Factory;
import app.encoding.ObjectEncoder;

import com.google.android.gms.internal.ads.hq0;

public final class ModelInfoEncoder2 implements ObjectEncoder {
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    static {
        // The nine fields, name through isManifestModel, get tags 1 to 9 in declaration order.
        // Each nextField call receives the previous field and its tag before naming the next one.
        // The chain ends with finishField on isManifestModel and tag 9.
        Factory name = new Factory("name");
        hq0 nameTag = new hq0(16);
        nameTag.b = 1;
        Factory version = Assertions.nextField(nameTag, name, "version");
        hq0 versionTag = new hq0(16);
        versionTag.b = 2;
        Factory source = Assertions.nextField(versionTag, version, "source");
        hq0 sourceTag = new hq0(16);
        sourceTag.b = 3;
        Factory uri = Assertions.nextField(sourceTag, source, "uri");
        hq0 uriTag = new hq0(16);
        uriTag.b = 4;
        Factory hash = Assertions.nextField(uriTag, uri, "hash");
        hq0 hashTag = new hq0(16);
        hashTag.b = 5;
        Factory modelType = Assertions.nextField(hashTag, hash, "modelType");
        hq0 modelTypeTag = new hq0(16);
        modelTypeTag.b = 6;
        Factory size = Assertions.nextField(modelTypeTag, modelType, "size");
        hq0 sizeTag = new hq0(16);
        sizeTag.b = 7;
        Factory hasLabelMap = Assertions.nextField(sizeTag, size, "hasLabelMap");
        hq0 hasLabelMapTag = new hq0(16);
        hasLabelMapTag.b = 8;
        Factory isManifestModel = Assertions.nextField(hasLabelMapTag, hasLabelMap, "isManifestModel");
        hq0 isManifestModelTag = new hq0(16);
        isManifestModelTag.b = 9;
        Assertions.finishField(isManifestModelTag, isManifestModel);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.requireValue(obj);
        throw null;
    }
}
