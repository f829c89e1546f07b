/*
 * Start and end indices, both -1 until they are assigned.
 */
package app.format.records;

public final class IndexPair {
    public int startIndex = -1;
    public int endIndex = -1;
}
