// Stand-in for zip4j's ZipCryptoEngine as the decompiled hub names it: kept, the hub reads its keys array, private in the served library: the three ZipCrypto keys.
package cipher;

public class CipherKeys {
    public final int[] keys = new int[3];

    public void update(byte value) {
        keys[0] = crc32(keys[0], value);
        keys[1] += keys[0] & 255;
        keys[1] = keys[1] * 134775813 + 1;
        keys[2] = crc32(keys[2], (byte) (keys[1] >> 24));
    }

    private static int crc32(int oldCrc, byte value) {
        int crc = oldCrc;
        crc ^= value & 255;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xEDB88320 : crc >>> 1;
        }
        return crc;
    }
}
