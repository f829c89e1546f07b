// Stand-in for zip4j's LocalFileHeader as the decompiled hub names it: kept, the served 2.11.6 LocalFileHeader has no public crc byte array or password field.
package headers;

public class EntryHeader {
    public byte[] crc = new byte[4];
    public char[] password;
}
