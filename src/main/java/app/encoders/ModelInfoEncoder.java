package app.encoders;

import builders.FileNameBuilder;
import com.google.android.gms.internal.ads.hq0;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import util.Checks;

public final class ModelInfoEncoder implements ValueEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Nine names are chained in sequence with tags 1 to 9. Inserting a field in the middle
        // shifts the tag of every later field, since each tag is set by its position in the chain.
        Factory name = new Factory("name");
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        Factory version = FileNameBuilder.addField(tag1, name, "version");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        Factory source = FileNameBuilder.addField(tag2, version, "source");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        Factory uri = FileNameBuilder.addField(tag3, source, "uri");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        Factory hash = FileNameBuilder.addField(tag4, uri, "hash");
        hq0 tag5 = new hq0(15);
        tag5.b = 5;
        Factory modelType = FileNameBuilder.addField(tag5, hash, "modelType");
        hq0 tag6 = new hq0(15);
        tag6.b = 6;
        Factory size = FileNameBuilder.addField(tag6, modelType, "size");
        hq0 tag7 = new hq0(15);
        tag7.b = 7;
        Factory hasLabelMap = FileNameBuilder.addField(tag7, size, "hasLabelMap");
        hq0 tag8 = new hq0(15);
        tag8.b = 8;
        Factory isManifestModel = FileNameBuilder.addField(tag8, hasLabelMap, "isManifestModel");
        hq0 tag9 = new hq0(15);
        tag9.b = 9;
        FileNameBuilder.addLastField(tag9, isManifestModel);
    }

    /**
     * A null value is rejected before the context is cast. A context of any other type throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object context) {
        Checks.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
