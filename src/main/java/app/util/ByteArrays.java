/*
 * A shared zero-length byte array that can be reused wherever an empty array is needed.
 */
package app.util;

public abstract class ByteArrays {
   public static final byte[] EMPTY = new byte[0];
}
