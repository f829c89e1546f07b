/*
 * Singleton ObjectEncoder whose static block describes three fields in order: logEventKey,
 * eventCount and inferenceDurationStats, paired with hq0 tags whose b values are 1, 2 and 3.
 */
package app.util;

import com.google.android.gms.internal.ads.hq0;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.common.Assertions;

public final class LogEventEncoder implements ObjectEncoder {
   public static final LogEventEncoder INSTANCE;

   static {
      INSTANCE = new LogEventEncoder();
      FieldDescriptor.Builder field = FieldDescriptor.builder("logEventKey");
      hq0 tag = new hq0(16);
      tag.b = 1;
      // Each nextField takes the tag made just before it for the pending field and names the
      // following one. lastField closes the chain with the tag whose b is 3.
      field = Assertions.nextField(tag, field, "eventCount");
      tag = new hq0(16);
      tag.b = 2;
      field = Assertions.nextField(tag, field, "inferenceDurationStats");
      tag = new hq0(16);
      tag.b = 3;
      Assertions.lastField(tag, field);
   }

   @Override
   public final void encode(Object value, Object context) {
      Assertions.checkValue(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
