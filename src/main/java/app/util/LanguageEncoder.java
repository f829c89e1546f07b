package app.util;

import com.google.android.gms.internal.ads.hq0;

import app.encoders.Factory;
import app.serial.EncoderContext;
import app.serial.ObjectEncoder;
import app.support.Assertions;

public final class LanguageEncoder implements ObjectEncoder {
   public static final LanguageEncoder INSTANCE;

   static {
      INSTANCE = new LanguageEncoder();
      // The single field gets tag 1. Further fields would chain through nextField before
      // lastField.
      Factory field = new Factory("languageCode");
      hq0 tag = new hq0(16);
      tag.b = 1;
      Assertions.lastField(tag, field);
   }

   @Override
   public final void encode(Object value, Object context) {
      Assertions.castValue(value);
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
