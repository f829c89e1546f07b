// Stand-in for a decompiled library writer interface the hub implements (library internals kept in hubs).
package writers;

public interface ValueWriter {
}
