package app.adapters;

import android.graphics.RectF;
import android.text.TextPaint;

import com.mitero.manmuscleeditorslimbody.Text_sticker.ResizeTextView;

/**
 * Measuring state of a ResizeTextView's size search: the view, a paint to try text sizes on and the
 * rectangle the trial text takes.
 */
public final class TextSizeTester {
    public final ResizeTextView textView;
    public final TextPaint paint;
    public final RectF textRect = new RectF();

    public TextSizeTester(ResizeTextView textView, TextPaint paint) {
        this.textView = textView;
        this.paint = paint;
    }
}
