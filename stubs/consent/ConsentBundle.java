// Stand-in for the User Messaging Platform's internal consent state (not served).
package consent;

public class ConsentBundle {
    public final Object lock = new Object();
    public boolean pending;
}
