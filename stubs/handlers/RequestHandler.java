// Stand-in for a decompiled library request handler (library internals kept in hubs).
package handlers;

public interface RequestHandler {
}
