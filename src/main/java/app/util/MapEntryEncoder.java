package app.util;

import app.serial.EncoderContext;
import app.serial.ObjectEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
   public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Casts throw ClassCastException unless given a Map.Entry and an EncoderContext.
      Map.Entry entry = (Map.Entry) value;
      EncoderContext encoderContext = (EncoderContext) context;
      Charset charset = MapEntryFields.CHARSET;
      Object key = entry.getKey();
      // The key is always written before the value, as two separate fields.
      encoderContext.add(MapEntryFields.KEY, key);
      encoderContext.add(MapEntryFields.VALUE, entry.getValue());
   }
}
