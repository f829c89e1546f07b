package app.util;

import com.google.android.gms.internal.ads.hq0;

import app.encoders.Factory;
import app.serial.EncoderContext;
import app.serial.ObjectEncoder;
import app.support.Assertions;

public final class ModelInfoEncoder implements ObjectEncoder {
   public static final ModelInfoEncoder INSTANCE;

   static {
      INSTANCE = new ModelInfoEncoder();
      // Three fields chain in order with tags 1 to 3. Any addition takes tag 4 and must come
      // before lastField.
      Factory field = new Factory("modelType");
      hq0 tag = new hq0(16);
      tag.b = 1;
      field = Assertions.nextField(tag, field, "isDownloaded");
      tag = new hq0(16);
      tag.b = 2;
      field = Assertions.nextField(tag, field, "modelName");
      tag = new hq0(16);
      tag.b = 3;
      Assertions.lastField(tag, field);
   }

   @Override
   public final void encode(Object value, Object context) {
      Assertions.castValue(value);
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
