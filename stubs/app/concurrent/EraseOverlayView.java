// Stand-in for Glide's ByteArrayLoader.Converter as the decompiled hub names it.
package app.concurrent;

public interface EraseOverlayView {
    Class getDataClass();

    Object convertBytes(Object bytes);
}
