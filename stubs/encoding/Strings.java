// Stand-in for a decompiled library string holder (library internals kept in hubs).
package encoding;

public final class Strings {
    public final String value;

    private Strings(String value) {
        this.value = value;
    }

    public static Strings of(String value) {
        return new Strings(value);
    }
}
