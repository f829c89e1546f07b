/*
 * Singleton encoder that writes a Map.Entry as two fields: its key under MapEntryFields.KEY and
 * its value under MapEntryFields.VALUE.
 */
package app.util;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
   public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Casts throw ClassCastException unless given a Map.Entry and an ObjectEncoderContext.
      Map.Entry entry = (Map.Entry) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      Charset charset = MapEntryFields.CHARSET;
      Object key = entry.getKey();
      // Key and value are passed to the context unchanged, so it encodes each one with whatever
      // encoder it has for that object's type.
      encoderContext.add(MapEntryFields.KEY, key);
      encoderContext.add(MapEntryFields.VALUE, entry.getValue());
   }
}
