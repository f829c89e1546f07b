// Stand-in for androidx.collection's ArrayMap as the decompiled constraintlayout code names it.
package collection;

import java.util.HashMap;

public class ArrayMap extends HashMap {
}
