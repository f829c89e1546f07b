// Stand-in for a decompiled library character table (library internals kept in hubs).
package textutil;

public final class CharTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
