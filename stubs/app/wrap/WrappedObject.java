// Stand-in for play-services' ObjectWrapper (not served).
package app.wrap;

public class WrappedObject {
}
