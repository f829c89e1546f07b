// Stand-in for Material Components' MaterialShapeDrawable as the decompiled code names it: kept, its state constructor and state class are private/package-private in the served library: fills its bounds with the state's tint.
package drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class TintedShapeDrawable extends Drawable {
    public final TintedDrawableState state;
    public boolean dirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TintedShapeDrawable(TintedDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.fillTint != null) {
            paint.setColor(state.fillTint.getColorForState(getState(), state.fillTint.getDefaultColor()));
            paint.setAlpha(state.alpha);
            canvas.drawRect(getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
