// Stand-in for Material Components' corner/edge treatment base as the decompiled code names it (material is not on the class path).
package app.util;

import drawing.TextTapListener;

public abstract class DrawStep {
    public void drawArc(float angle, float size, TextTapListener path) {
    }
}
