/* Stand-in for a Glide byte-array model-loader internal (renamed): turns bytes into the loader's data class. */
package app.loader;

public interface ByteConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
