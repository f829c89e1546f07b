/*
 * Receives an ad load error through the inherited b callback and formats its domain, code and
 * message into one string.
 */
package app.editor;

import app.ads.AdLoadError;

public final class LoggingFailureListener extends n4.c_2 {
    @Override
    public void b(AdLoadError loadAdError) {
        String error = String.format(
                "domain: %s, code: %d, message: %s",
                loadAdError.getDomain(),
                loadAdError.getCode(),
                loadAdError.getMessage());
    }
}
