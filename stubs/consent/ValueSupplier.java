// Stand-in for the User Messaging Platform's internal provider (not served).
package consent;

public interface ValueSupplier {
    Object provide();
}
