// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (package-private in Glide): holds a digest.
package app.keys;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
