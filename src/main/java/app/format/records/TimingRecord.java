/*
 * Groups the first, last and start times with a count, all mutable.
 */
package app.format.records;

public final class TimingRecord {
    public long first;
    public long last;
    public int count;
    public long start;
}
