// Stand-in for a Gson TypeAdapters constant as the decompiled code names it: kept, an anonymous class in the served library.
package app.util;

public class DefaultEntry {
}
