/* Stand-in for the User Messaging Platform's internal provider interface (UMP is not served on
 * these machines). */
package consentsdk;

public interface ConsentProvider {
    Object get();
}
