package lifecycle;

/** Told when CropImageView has its image (LoadBitmapTask); WrappedCallbacks answers it. */
public interface ResetListener {
    void onReset();
}
