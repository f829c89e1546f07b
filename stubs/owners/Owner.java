// Stand-in for a decompiled library owner type (library internals kept in hubs).
package owners;

public interface Owner {
}
