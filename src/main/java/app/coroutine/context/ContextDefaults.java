/*
 * Context element type whose constant value is set to zero by initialValue.
 */
package app.coroutine.context;

public interface ContextDefaults extends CoroutineElement {
    int value = initialValue();

    static int initialValue() {
        return 0;
    }
}
