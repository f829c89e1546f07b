// Stand-in for Gson's TypeToken as the decompiled hub names it (not on the class path).
package types;

public class TypeInfo {
}
