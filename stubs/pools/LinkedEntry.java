// Stand-in for Glide's GroupedLinkedMap.LinkedEntry (package-private in Glide): a node that starts linked to itself.
package pools;

import java.util.ArrayList;

public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(Object key) {
        this.key = key;
        prev = this;
        next = this;
    }
}
