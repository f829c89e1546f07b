// Stand-in for the User Messaging Platform's internal component holder (not served).
package consent;

public class ConsentManager {
    public Object parent;
}
