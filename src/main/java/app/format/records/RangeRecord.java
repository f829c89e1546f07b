/*
 * Range fields min, max, mid and step, each -1 until assigned.
 */
package app.format.records;

public final class RangeRecord {
    public long min = -1;
    public long max = -1;
    public long mid = -1;
    public int step = -1;
}
