// Stand-in for zip4j's Decrypter as the decompiled hub names it.
package decryption;

import errors.ArchiveException;

public interface Decryptor {
    int decrypt(byte[] data, int start, int length) throws ArchiveException;
}
