// Stand-in for the User Messaging Platform's settings (not served).
package consent;

public class ConsentSettings {
}
