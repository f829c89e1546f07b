/* Stand-in for a renamed library internal (target of one merged-callback constructor): named as a type only. */
package app.util;

public interface CallbackTarget {
}
