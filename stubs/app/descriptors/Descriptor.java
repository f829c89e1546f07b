// Stand-in for an R8-merged ML Kit descriptor holder (not served).
package app.descriptors;

public final class Descriptor {
    public final int kind;
    public final int variant;

    public Descriptor(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }
}
