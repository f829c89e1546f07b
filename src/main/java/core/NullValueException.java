/*
 * NullPointerException subtype with no message, which catch blocks can tell apart from other NPEs
 * by type.
 */
package core;

public final class NullValueException extends NullPointerException {
}
