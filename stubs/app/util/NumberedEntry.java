// Stand-in for Gson's numbered TypeAdapters constants as the decompiled code names them: kept, anonymous classes in the served library: writes a value's text.
package app.util;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class NumberedEntry {
    public final int kind;

    public NumberedEntry(int kind) {
        this.kind = kind;
    }

    public void write(JsonWriter writer, Object value) throws IOException {
        writer.value(String.valueOf(value));
    }
}
