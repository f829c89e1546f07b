// Stand-in for a Gson TypeAdapter constant as the decompiled code names it (Gson is not on the class path).
package app.util;

public class DefaultEntry {
}
