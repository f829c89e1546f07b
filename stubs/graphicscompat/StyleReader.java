// Stand-in for androidx.core's TypefaceCompat style extractor (decompiled core internals).
package graphicscompat;

public interface StyleReader {
    int getOrdinal(Object font);

    boolean isEnabled(Object font);
}
