// Stand-in for Gson's ObjectConstructor as the decompiled library code in the hubs names it (not served).
package app.objects;

public interface ObjectCreatorSource {
    Object createMap();
}
