/*
 * Singleton ObjectEncoder whose static block describes two fields, type and dims, paired with hq0
 * tags whose b values are 1 and 2.
 */
package app.util;

import com.google.android.gms.internal.ads.hq0;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.common.Assertions;

public final class TensorInfoEncoder implements ObjectEncoder {
   public static final TensorInfoEncoder INSTANCE;

   static {
      INSTANCE = new TensorInfoEncoder();
      FieldDescriptor.Builder field = FieldDescriptor.builder("type");
      hq0 tag = new hq0(16);
      tag.b = 1;
      // nextField attaches the tag with b equal to 1 to type and names dims. lastField then
      // attaches the tag with b equal to 2.
      field = Assertions.nextField(tag, field, "dims");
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
