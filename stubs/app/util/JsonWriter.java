// Stand-in for Gson's JsonWriter (Gson is not on the class path): writes raw values.
package app.util;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter {
    public final Writer out;
    public int strictness;

    public JsonWriter(Writer out) {
        this.out = out;
    }

    public JsonWriter value(String value) throws IOException {
        out.write(value);
        return this;
    }
}
