// Stand-in for Gson's ObjectConstructor as the decompiled hub names it (not on the class path).
package objects;

public interface ObjectCreatorSource {
    Object newModel();
}
