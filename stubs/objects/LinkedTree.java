// Stand-in for Gson's LinkedTreeMap (not on the class path): an insertion-ordered map.
package objects;

import java.util.LinkedHashMap;

public class LinkedTree extends LinkedHashMap {
}
