/*
 * Checked IOException subtype with only the implicit no-argument constructor, so it carries no
 * message.
 */
package app.util;

import java.io.IOException;

public final class NetworkException extends IOException {
}
