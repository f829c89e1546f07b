/* Stand-in for Firebase In-App Messaging's display callbacks (not served): named as a type only. */
package messaging;

public interface DisplayCallbacks {
}
