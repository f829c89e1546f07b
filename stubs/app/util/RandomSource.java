// Stand-in for ML Kit's shared random source (not served).
package app.util;

import java.security.SecureRandom;

public final class RandomSource {
    public static final SecureRandom RANDOM = new SecureRandom();
}
