// Stand-in for an ML Kit telemetry builder (not served): the items it carries.
package builders;

public final class DetailBuilder {
    public final int kind;
    public Object items;

    public DetailBuilder(int kind) {
        this.kind = kind;
    }
}
