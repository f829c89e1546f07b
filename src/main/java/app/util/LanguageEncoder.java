/*
 * Singleton ObjectEncoder whose static block describes a single field, languageCode.
 */
package app.util;

import com.google.android.gms.internal.ads.hq0;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.common.Assertions;

public final class LanguageEncoder implements ObjectEncoder {
   public static final LanguageEncoder INSTANCE;

   static {
      INSTANCE = new LanguageEncoder();
      FieldDescriptor.Builder field = FieldDescriptor.builder("languageCode");
      hq0 tag = new hq0(16);
      tag.b = 1;
      // With only one field there is no nextField step, so lastField pairs the languageCode
      // builder directly with an hq0 whose b is 1.
      Assertions.lastField(tag, field);
   }

   @Override
   public final void encode(Object value, Object context) {
      Assertions.checkValue(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
