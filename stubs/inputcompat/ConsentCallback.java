/* Stand-in for androidx.core's InputContentInfoCompat as the tree's merged input classes build it
 * (the real class takes no kind and hides its impl): kind 5 wraps a platform InputContentInfo, and
 * payload is that impl (an app.richinput.InputContentSource). */
package inputcompat;

public final class ConsentCallback {
    public final int kind;
    public final Object payload;

    public ConsentCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
