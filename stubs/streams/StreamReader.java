// Stand-in for zip4j's input stream type as the decompiled archive model names it.
package streams;

public class StreamReader {
}
