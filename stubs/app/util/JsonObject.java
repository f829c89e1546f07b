// Stand-in for Gson's JsonObject (Gson is not on the class path).
package app.util;

public class JsonObject extends JsonElement {
}
