/* Stand-in for a library options type under the name the merged binding class uses: its empty
 * default. */
package defaults;

public final class Defaults {
    public static final Defaults EMPTY = new Defaults();

    private Defaults() {
    }
}
