/*
 * Singleton ObjectEncoder whose static block describes three fields in order: modelType,
 * isDownloaded and modelName, paired with hq0 tags whose b values are 1, 2 and 3.
 */
package app.util;

import com.google.android.gms.internal.ads.hq0;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import app.common.Assertions;

public final class ModelInfoEncoder implements ObjectEncoder {
   public static final ModelInfoEncoder INSTANCE;

   static {
      INSTANCE = new ModelInfoEncoder();
      FieldDescriptor.Builder field = FieldDescriptor.builder("modelType");
      hq0 tag = new hq0(16);
      tag.b = 1;
      // The tag built just before each nextField call belongs to the pending field, so modelType
      // gets 1 and isDownloaded gets 2. lastField gives modelName the tag with b equal to 3.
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
      Assertions.checkValue(value);
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
   }
}
