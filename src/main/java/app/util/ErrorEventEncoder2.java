/*
 * Singleton ObjectEncoder for an error event. Its static block chains four field descriptors in
 * order: errorCode, imageInfo, isColdCall and params, each paired with an hq0 whose b is set to 1
 * through 4.
 */
package app.util;

import com.google.android.gms.internal.ads.hq0;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.common.Assertions;

public final class ErrorEventEncoder2 implements ObjectEncoder {
   public static final ErrorEventEncoder2 INSTANCE;

   static {
      INSTANCE = new ErrorEventEncoder2();
      // Each nextField call pairs the pending builder with the tag just made and starts the next
      // named field, so the b values follow field order. lastField takes the final pair.
      FieldDescriptor.Builder field = FieldDescriptor.builder("errorCode");
      hq0 tag = new hq0(16);
      tag.b = 1;
      field = Assertions.nextField(tag, field, "imageInfo");
      tag = new hq0(16);
      tag.b = 2;
      field = Assertions.nextField(tag, field, "isColdCall");
      tag = new hq0(16);
      tag.b = 3;
      field = Assertions.nextField(tag, field, "params");
      tag = new hq0(16);
      tag.b = 4;
      Assertions.lastField(tag, field);
   }

   @Override
   public final void encode(Object value, Object context) {
      Assertions.checkValue(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
