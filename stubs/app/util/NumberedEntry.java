// Stand-in for Gson's numbered TypeAdapter constants as the decompiled code names them (Gson is not on the class path): writes a value's text.
package app.util;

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
