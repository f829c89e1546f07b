package app.bodyedit.transform;

/**
 * One step of the warp tool's history: the warped mesh (meshWidth x meshHeight cells, two floats
 * per vertex) and where its region sits on the image (left, top).
 */
public final class CropDialogBinding {
    public final float[] verts;
    public final int left;
    public final int top;
    public final int meshWidth;
    public final int meshHeight;

    public CropDialogBinding(float[] verts, int left, int top, int meshWidth, int meshHeight) {
        this.verts = verts;
        this.left = left;
        this.top = top;
        this.meshWidth = meshWidth;
        this.meshHeight = meshHeight;
    }
}
