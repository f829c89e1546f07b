// Stand-in for androidx.collection's LongSparseArray as the decompiled constraintlayout code names it.
package collection;

import java.util.HashMap;

public class LongSparseArray extends HashMap {
}
