/*
 * Builds, once at class load, descriptor builders for errorCode, hasResult, isColdCall, imageInfo
 * and recognizerOptions, each derived through Assertions.nextField from the builder before it and
 * ended by lastField. The shared INSTANCE is the ObjectEncoder; encode passes the value to
 * Assertions.checkValue, then casts the context.
 */
package app.encoders;

import app.common.Assertions;
import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class RecognizerErrorEncoder implements ObjectEncoder {
    public static final RecognizerErrorEncoder INSTANCE = new RecognizerErrorEncoder();

    // Field descriptors, numbered in declaration order.
    static {
        // Five names use tags 1 to 5, each chained to the descriptor before it. Tag 5 goes to
        // lastField with recognizerOptions.
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        // Tag k travels with the k-th name's builder: tag 1 with errorCode, tag 3 with isColdCall,
        // tag 4 with imageInfo.
        hq0 tag1 = new hq0(15);
        tag1.b = 1;
        FieldDescriptor.Builder hasResult = Assertions.nextField(tag1, errorCode, "hasResult");
        hq0 tag2 = new hq0(15);
        tag2.b = 2;
        FieldDescriptor.Builder isColdCall = Assertions.nextField(tag2, hasResult, "isColdCall");
        hq0 tag3 = new hq0(15);
        tag3.b = 3;
        FieldDescriptor.Builder imageInfo = Assertions.nextField(tag3, isColdCall, "imageInfo");
        hq0 tag4 = new hq0(15);
        tag4.b = 4;
        FieldDescriptor.Builder recognizerOptions = Assertions.nextField(tag4, imageInfo, "recognizerOptions");
        hq0 tag5 = new hq0(15);
        tag5.b = 5;
        Assertions.lastField(tag5, recognizerOptions);
    }

    @Override
    public final void encode(Object obj, Object context) {
        Assertions.checkValue(obj);
        // The context is declared Object, so an argument that is not an ObjectEncoderContext
        // throws ClassCastException here.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
