/*
 * Mutable reader bookkeeping: a character buffer, a name, items, dimensions and timing. index
 * starts at -1, and startTime and stopTime start at zero.
 */
package app.format.records;

import java.util.ArrayList;

public final class ReaderState {
    public char[] chars;
    public String name;
    public ArrayList items;

    public int height;
    public int width;

    public int index = -1;
    public IndexPair parent;
    public boolean isActive;

    public boolean isDone;

    public long startTime = 0;
    public long stopTime = 0;
    public long endTime;
    public long duration;
}
