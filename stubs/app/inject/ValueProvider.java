// Stand-in for a javax.inject-style Provider as the decompiled hub names it (not served).
package app.inject;

public interface ValueProvider {
    Object provide();
}
