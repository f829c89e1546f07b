/*
 * Four model kinds whose integer codes, 0 to 3, are fixed in their constructors and returned by
 * getValue.
 */
package app.util;

public enum ModelType implements ValueProvider {

    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ModelType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
