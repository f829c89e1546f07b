// Stand-in for a Google Mobile Ads SDK internal (renamed, not served): a list sized for its contents.
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory {
    public static List create(int size) {
        return new ArrayList(size);
    }
}
