/* Stand-in for ML Kit's shared component registry (not served): lookup gives a named entry, whose
 * value is its name. */
package app.util;

public final class ComponentRegistry {
    private final String name;

    private ComponentRegistry(String name) {
        this.name = name;
    }

    public static ComponentRegistry lookup(String name) {
        return new ComponentRegistry(name);
    }

    public Object getValue() {
        return name;
    }
}
