/*
 * Movable text sticker for the editor screen. It inflates a layout holding a resizable text view
 * plus close, rotate, zoom, outline and edit images. It starts at 320 by 200 px with black
 * placeholder text. Drags on the text go through StickerDragListener, zoom and rotate use
 * StickerTouchListener, and close and edit use StickerClickListener2, told apart by an int. The
 * getters and setters hold the chosen color and font positions, the text, and the tag read on
 * touch.
 */
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.Text_sticker.ResizeTextView;

import app.style.TextStyle;

public final class TextStickerView extends RelativeLayout {
    public RelativeLayout parentLayout;
    public int colorPosition;
    public final EditorActivity editor;
    public final float defaultStrokeWidth;
    public int fontStylePosition;
    public float rotationAngle;
    public float scaleX;
    public float scaleY;
    public int textColor;
    public final Context context;
    public final ImageView closeButton;
    public final ImageView rotateButton;
    /**
     * Refers to this same instance; the drag listener reaches the sticker's layout params through
     * it.
     */
    public final TextStickerView self;
    public final ResizeTextView textView;
    public final ImageView zoomButton;
    public int anchorX;
    public int anchorY;
    public int touchOffsetX;
    public int touchOffsetY;
    public int pivotX;
    public int pivotY;
    public final ImageView outlineRing;
    public final ImageView editTextButton;
    public static final int DEFAULT_FLAG;

    public TextStickerView(EditorActivity editorActivity, EditorActivity ctx) {
        super(ctx);
        this.editor = editorActivity;
        this.defaultStrokeWidth = 1.0f;
        // -16777216 is 0xFF000000, opaque black.
        this.textColor = -16777216;
        this.context = ctx;
        this.self = this;
        this.touchOffsetX = 0;
        this.touchOffsetY = 0;
        this.pivotX = 0;
        this.pivotY = 0;
        ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.text_art, this, true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(320, 200);
        setLayoutParams(layoutParams);
        this.textView = (ResizeTextView) findViewById(R.id.textviewart);
        this.textView.setText("Double Tap To Enter Text");
        this.textView.setTextColor(this.textColor);
        // 17 is Gravity.CENTER.
        this.textView.setGravity(17);
        this.textView.setEnableSizeCache(true);
        this.textView.setTextSize(900.0f);
        this.closeButton = (ImageView) findViewById(R.id.close);
        this.rotateButton = (ImageView) findViewById(R.id.rotate);
        this.zoomButton = (ImageView) findViewById(R.id.zoom);
        this.outlineRing = (ImageView) findViewById(R.id.outring);
        this.editTextButton = (ImageView) findViewById(R.id.edit_text);
        this.textView.setOnEditorActionListener(new EditorActionListener());
        // Only the text view gets the drag listener, so a drag must start on the text.
        this.textView.setOnTouchListener(new StickerDragListener(this));
        this.zoomButton.setOnTouchListener(new StickerTouchListener(this, 0));
        this.rotateButton.setOnTouchListener(new StickerTouchListener(this, 1));
        this.closeButton.setOnClickListener(new StickerClickListener2(this, 0));
        this.editTextButton.setOnClickListener(new StickerClickListener2(this, 1));
    }

    public int getColorposition() {
        return this.colorPosition;
    }

    public int getCurrentTextColor() {
        return this.textView.getCurrentTextColor();
    }

    public int getfontstyleposition() {
        return this.fontStylePosition;
    }

    public String getstring() {
        return this.textView.getText().toString();
    }

    /**
     * Clears stroke colour, shadow and style and resets the stroke width to 1 before applying the
     * colour. Picking a colour therefore drops any outline set earlier. The colour itself is set
     * last, after resizeText runs.
     */
    public void setColorText(int i) {
        this.textColor = i;
        // Reset the text outline before applying the new color
        this.textView.strokeColor = 0;
        this.textView.shadowColor = 0;
        this.textView.shadowRadius = 0;
        this.textView.strokeWidth = this.defaultStrokeWidth;
        this.textView.textStyle = new TextStyle(0, 0);
        this.textView.invalidate();
        this.self.invalidate();
        this.textView.invalidate();
        this.textView.resizeText();
        invalidate();
        this.textView.setTextColor(this.textColor);
    }

    public void setColorposition(int i) {
        this.colorPosition = i;
    }

    public void setfontstyleposition(int i) {
        this.fontStylePosition = i;
    }

    public void setnum(int i) {
        // Stored as an Integer tag, which StickerDragListener unboxes on each press; a value of 2
        // shows the close button.
        this.textView.setTag(Integer.valueOf(i));
    }

    public void setstring(String str) {
        this.textView.setText(str);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
