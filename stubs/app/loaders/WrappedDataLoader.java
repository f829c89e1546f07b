// Stand-in for a decompiled Glide model loader that wraps a data source of the given kind.
package app.loaders;

import app.adapters.TypedWrapper;

public class WrappedDataLoader extends DataLoader {
    public final int kind;
    public final TypedWrapper source;

    public WrappedDataLoader(int kind, TypedWrapper source) {
        this.kind = kind;
        this.source = source;
    }
}
