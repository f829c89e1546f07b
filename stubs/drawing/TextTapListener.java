// Stand-in for Material Components' ShapePath as the decompiled code names it (material is not on the class path): records its last point.
package drawing;

public class TextTapListener {
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public void reset(float startY, float startAngle, float shadowAngle) {
        this.startX = 0.0f;
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
    }

    public void lineTo(float x, float y) {
        this.endX = x;
        this.endY = y;
    }
}
