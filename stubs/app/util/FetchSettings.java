// Stand-in for Firebase remote-config fetch settings as ML Kit's decompiled code names it (not served).
package app.util;

public class FetchSettings {
}
