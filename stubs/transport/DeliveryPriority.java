/* Stand-in for datatransport's Priority (not served). */
package transport;

public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
