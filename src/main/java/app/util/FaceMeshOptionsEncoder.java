/*
 * Singleton ObjectEncoder whose static block describes two fields, isFaceMeshEnabled and useCase,
 * each paired with an hq0 whose b is 1 and 2 in that order.
 */
package app.util;

import com.google.android.gms.internal.ads.hq0;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.common.Assertions;

public final class FaceMeshOptionsEncoder implements ObjectEncoder {
   public static final FaceMeshOptionsEncoder INSTANCE;

   static {
      INSTANCE = new FaceMeshOptionsEncoder();
      FieldDescriptor.Builder field = FieldDescriptor.builder("isFaceMeshEnabled");
      hq0 tag = new hq0(16);
      tag.b = 1;
      // nextField joins the first field's tag and names the next field. lastField closes the chain
      // with the second tag.
      field = Assertions.nextField(tag, field, "useCase");
      tag = new hq0(16);
      tag.b = 2;
      Assertions.lastField(tag, field);
   }

   @Override
   public final void encode(Object value, Object context) {
      Assertions.checkValue(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
