/*
 * Mutable holder for a byte array with its length and offset.
 */
package app.format.records;

public final class ChunkRecord {
    public byte[] data;
    public int length;
    public long offset;
}
