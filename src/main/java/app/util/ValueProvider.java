/*
 * Contract for types exposing an integer code, as HardwareConfig does.
 */
package app.util;

public interface ValueProvider {
    int getValue();
}
