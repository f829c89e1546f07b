/*
 * Groups a width, height and timestamp in one mutable record.
 */
package app.format.records;

public final class TimestampRecord {
    public int width;
    public int height;
    public long timestamp;
}
