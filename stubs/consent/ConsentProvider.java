// Stand-in for the User Messaging Platform's internal lazy provider (not served).
package consent;

public interface ConsentProvider {
    Object provide();
}
