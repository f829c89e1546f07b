// Stand-in for the User Messaging Platform's internal service handle (not served).
package support;

public class ServiceHandle {
}
