/*
 * Mutable parser bookkeeping: character and byte buffers, dimensions, labels, parent and child
 * links, flags, timing and size fields. index starts at -1, and startTime and elapsed start at
 * zero.
 */
package app.format.records;

import java.util.ArrayList;

public final class ParserState {
    public char[] chars;
    public byte[] buffer;
    public byte[] payload;

    public int height;
    public int width;

    public int index = -1;
    public boolean isRoot;
    public String label;
    public boolean isDirectory;
    public IndexPair parent;

    public RangeRecord owner;
    public ArrayList children;

    public boolean isClosed;
    public boolean isComplete;

    public long startTime = 0;
    public long elapsed = 0;

    public long position;
    public int flags;
    public int count;
    public long size;
}
