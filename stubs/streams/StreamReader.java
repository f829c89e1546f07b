// Stand-in for zip4j's input stream type as the decompiled archive model names it: kept, a field type only; no public zip4j class it matches can be told from the code.
package streams;

public class StreamReader {
}
