/* Stand-in for Glide's ByteArrayLoader.Converter as the decompiled Glide internals name it. */
package loaders;

public interface ByteConverter {
    Object convert(byte[] data);

    Class getDataClass();
}
