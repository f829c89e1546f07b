// Stand-in for Glide's FactoryPools.Factory as the decompiled hub names it.
package app.factory;

public interface ObjectCreatorSource {
    Object createQueue();
}
