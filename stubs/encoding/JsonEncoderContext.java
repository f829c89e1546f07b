// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (not served): writes values with toString.
package encoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final Writer writer;

    /**
     * Keeps only writer; the library also uses the encoder maps and flags.
     */
    public JsonEncoderContext(Writer writer, Map encoders, Map valueEncoders, Object defaultEncoder, boolean skipNulls) {
        this.writer = writer;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        writer.write(String.valueOf(value));
        return this;
    }

    public void close() throws IOException {
    }
}
