/*
 * Abstract callback that receives either a BinaryReader on success or a Throwable on failure.
 */
package app.util;

public abstract class ResultCallback {
    public abstract void onSuccess(BinaryReader binaryReader);

    public abstract void onError(Throwable error);
}
