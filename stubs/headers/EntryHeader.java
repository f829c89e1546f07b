// Stand-in for zip4j's LocalFileHeader as the decompiled hub names it.
package headers;

public class EntryHeader {
    public byte[] crc = new byte[4];
    public char[] password;
}
