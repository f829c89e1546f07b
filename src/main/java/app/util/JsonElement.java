/*
 * Base type for JSON values. toString writes the element through EventCodes.instance into a
 * lenient JsonWriter, and asJsonObject narrows the element to JsonObject.
 */
package app.util;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public final JsonObject asJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        // The error message includes the element's JSON text produced by toString.
        throw new IllegalStateException("Not a JSON Object: ".concat(toString()));
    }

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setLenient(true);
            EventCodes.instance.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
