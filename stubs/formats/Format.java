// Stand-in for datatransport's Encoding (served since; its callers were not repointed in this pass): equal by name.
package formats;

public final class Format {
    public final String name;

    public Format(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Format && ((Format) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
