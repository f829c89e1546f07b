// Stand-in for Gson's ObjectConstructor as the decompiled hub names it (not on the class path).
package instantiation;

public interface ObjectFactory {
    Object construct();
}
