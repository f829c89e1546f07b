// Stand-in for Glide's ByteArrayLoader as the decompiled hub names it.
package app.loader;

public class ConvertingLoader implements Loader {
    public final int kind;
    public final Object converter;

    public ConvertingLoader(int kind, Object converter) {
        this.kind = kind;
        this.converter = converter;
    }
}
