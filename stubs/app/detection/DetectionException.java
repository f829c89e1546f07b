/* Stand-in for ML Kit's detection exception (renamed, not served): a message and an error code. */
package app.detection;

public class DetectionException extends RuntimeException {
    public final int code;

    public DetectionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
