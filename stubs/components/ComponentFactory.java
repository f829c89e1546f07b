// Stand-in for a decompiled library factory interface the hubs implement (library internals kept in hubs).
package components;

public interface ComponentFactory {
}
