/*
 * A RelativeLayout that inflates one sticker's image and control icons, starts at 300x300 and
 * hides its controls until the image is touched. The constructor gives each handle its own
 * StickerTouchListener with a mode number; that listener then edits this view's layout params and
 * rotation, while close and flip get click listeners. The many public number fields are scratch
 * state those listeners write on touch down and read on later moves. Alpha is both stored here and
 * applied to the image.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapters.ClickActionListener;
import app.adapters.HostContext;
import com.mitero.manmuscleeditorslimbody.R;

public final class StickerView extends RelativeLayout {
    /**
     * Always true from the constructor, so showControls always shows the close icon.
     */
    public final boolean closeable;
    public final StickerCallback listener;
    /**
     * The same object as this, used by StickerTouchListener as the view it changes.
     */
    public final StickerView self;
    public final ImageView closeButton;
    public final ImageView bottomScaleHandle;
    public final ImageView flipButton;
    public final ImageView leftScaleHandle;
    public final ImageView outlineView;
    public final ImageView rightScaleHandle;
    public final ImageView rotateButton;
    public final ImageView stickerImage;
    public final ImageView topScaleHandle;
    public final ImageView zoomButton;
    /**
     * Start point, size and margins saved by the four edge handles on touch down.
     */
    public int startHeight;
    public int savedTopMargin;
    public int startWidth;
    public int startRawX;
    /**
     * Start margins plus original and base sizes saved by the zoom handle; the rotate handle's
     * down step also reads the margins and original size.
     */
    public float startTopMargin;
    /**
     * Rotation saved when a rotate gesture begins; centerX and centerY hold that gesture's pivot.
     */
    public float startRotation;
    public float baseHeight;
    public int centerY;
    public float startLeftMargin;
    public int savedBottomMargin;
    public int originalHeight;
    public float baseWidth;
    /**
     * Grip offset, start point or start vector, depending on which touch mode last pressed down.
     */
    public int dragOffsetX;
    public RelativeLayout parentLayout;
    public int dragOffsetY;
    public int originalWidth;
    public int savedLeftMargin;
    public int centerX;
    public int savedRightMargin;
    public int startRawY;
    /**
     * Starts at 255, fully opaque on ImageView's 0-255 alpha scale.
     */
    public int stickerAlpha = 255;

    public StickerView(HostContext context, StickerCallback callback) {
        super(context);
        this.closeable = true;
        this.listener = callback;
        this.self = this;
        this.dragOffsetX = 0;
        this.dragOffsetY = 0;
        this.centerX = 0;
        this.centerY = 0;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_image_sticker, this, true);
        // RelativeLayout.LayoutParams are needed here because every touch mode casts the params to
        // that type.
        setLayoutParams(new RelativeLayout.LayoutParams(300, 300));
        this.stickerImage = findViewById(R.id.imgSticker);
        this.closeButton = findViewById(R.id.imgClose);
        this.rotateButton = findViewById(R.id.imgRotate);
        this.zoomButton = findViewById(R.id.imgZoom);
        this.topScaleHandle = findViewById(R.id.imgVScaleTop);
        this.bottomScaleHandle = findViewById(R.id.imgVScaleBottom);
        this.leftScaleHandle = findViewById(R.id.imgHScaleLeft);
        this.rightScaleHandle = findViewById(R.id.imgHScaleRight);
        this.flipButton = findViewById(R.id.imgFlip);
        this.outlineView = findViewById(R.id.imgOutring);
        // Mode numbers select the gesture in StickerTouchListener; the four scale handles are
        // wired up, but showControls does not make them visible.
        this.stickerImage.setOnTouchListener(new StickerTouchListener(this, 0));
        this.zoomButton.setOnTouchListener(new StickerTouchListener(this, 5));
        this.rotateButton.setOnTouchListener(new StickerTouchListener(this, 6));
        this.closeButton.setOnClickListener(new ClickActionListener(2, this));
        this.flipButton.setOnClickListener(new ClickActionListener(2, this));
        this.topScaleHandle.setOnTouchListener(new StickerTouchListener(this, 1));
        this.bottomScaleHandle.setOnTouchListener(new StickerTouchListener(this, 2));
        this.leftScaleHandle.setOnTouchListener(new StickerTouchListener(this, 3));
        this.rightScaleHandle.setOnTouchListener(new StickerTouchListener(this, 4));
        hideControls();
    }

    public final void hideControls() {
        this.closeButton.setVisibility(View.GONE);
        this.rotateButton.setVisibility(View.GONE);
        this.zoomButton.setVisibility(View.GONE);
        this.topScaleHandle.setVisibility(View.GONE);
        this.bottomScaleHandle.setVisibility(View.GONE);
        this.leftScaleHandle.setVisibility(View.GONE);
        this.rightScaleHandle.setVisibility(View.GONE);
        this.outlineView.setVisibility(View.GONE);
        this.flipButton.setVisibility(View.GONE);
    }

    /**
     * Shows close only when closeable, plus rotate, outline, flip and zoom; the four edge handles
     * stay as hideControls left them.
     */
    public final void showControls() {
        if (this.closeable) {
            this.closeButton.setVisibility(View.VISIBLE);
        }
        this.rotateButton.setVisibility(View.VISIBLE);
        this.outlineView.setVisibility(View.VISIBLE);
        this.flipButton.setVisibility(View.VISIBLE);
        this.zoomButton.setVisibility(View.VISIBLE);
    }

    public int getstickerAlpha() {
        return this.stickerAlpha;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.stickerImage.setImageBitmap(bitmap);
    }

    public void setOnTouchEvent(View.OnTouchListener touchListener) {
    }

    /**
     * Stores the value for getstickerAlpha and applies it to the image through ImageView's int
     * alpha setter.
     */
    public void setstickerAlpha(int alpha) {
        this.stickerAlpha = alpha;
        this.stickerImage.setAlpha(alpha);
    }
}
