// Stand-in for Gson's JsonObject: kept, as it must extend the tree's own app.util.JsonElement (the real JsonObject extends Gson's JsonElement).
package app.util;

public class JsonObject extends JsonElement {
}
