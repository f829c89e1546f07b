/*
 * Shrinks its text to fit the view: changes of size, text, line limit or size limits call
 * resizeText. resizeText measures the space inside the compound padding and binary-searches
 * between minTextSize and maxTextSize. Each candidate is measured with a TextPaint copy held by
 * the TextSizeTester, and the tester's rectangle is compared with textBounds. Results can be
 * cached per text length in sizeCache, which the limit setters clear.
 */
package com.mitero.manmuscleeditorslimbody.Text_sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import app.adapters.TextSizeTester;

import q3.BaseTextView;

public class ResizeTextView extends BaseTextView {

    // Minimum text size for this text view
    public float minTextSize;

    // Maximum text size for this text view
    public float maxTextSize;

    // Offsets for text line spacing
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;

    // Space available for the text in the text view
    public final RectF textBounds = new RectF();

    /**
     * Maps text length to the computed pixel size, so texts of equal length such as "ii" and "WW"
     * share one entry.
     */
    public final SparseIntArray sizeCache = new SparseIntArray();
    public final TextSizeTester autoSizer;
    public boolean enableSizeCache = true;
    /**
     * TextView's constructor can call the overridden text and size methods while autoSizer is
     * still null, so resizeText does nothing until this is set at the end of the constructor.
     */
    public boolean initialized = false;
    public int layoutWidth;
    public int maxLines;

    public ResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 12sp converted to pixels, for example 36 px when the scaled density is 3.
        minTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        maxTextSize = getTextSize();

        // maxLines has no initializer, so it is still 0 unless setMaxLines or setLines ran inside
        // the super constructor; 0 becomes -1, which means no line limit.
        if (maxLines == 0) maxLines = -1;

        autoSizer = new TextSizeTester(this,new TextPaint(getPaint()));
        initialized = true;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public TextPaint getPaint() {
        return super.getPaint();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached sizes depend on the old bounds, and sizes computed before the first measure pass
        // used empty bounds.
        sizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) resizeText();
    }

    @Override
    public final void onTextChanged(CharSequence text,
                                 int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        resizeText();
    }

    public void setEnableSizeCache(boolean enable) {
        enableSizeCache = enable;
        sizeCache.clear();
        resizeText();
    }

    @Override
    public final void setLineSpacing(float add, float multi) {
        super.setLineSpacing(add, multi);

        lineSpacingMultiplier = multi;
        lineSpacingExtra = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        sizeCache.clear();
        resizeText();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        sizeCache.clear();
        resizeText();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        sizeCache.clear();
        resizeText();
    }

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        resizeText();
    }

    @Override
    public void setTextSize(float size) {
        maxTextSize = size;
        sizeCache.clear();
        resizeText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);

        if (singleLine) {
            maxLines = 1;
        } else {
            maxLines = -1;
        }

        sizeCache.clear();
        resizeText();
    }

    @Override
    public final void setTextSize(int unit, float size) {
        Context context = getContext();
        Resources resources;

        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }

        maxTextSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        sizeCache.clear();
        resizeText();
    }

    public final void resizeText() {
        if (!initialized) {
            return;
        }

        int minTextSize = (int) this.minTextSize;

        int textHeight = getMeasuredHeight() - getCompoundPaddingBottom()
                - getCompoundPaddingTop();

        layoutWidth = Math.max(0, getMeasuredWidth() - getCompoundPaddingLeft()
                - getCompoundPaddingRight());

        textBounds.right = layoutWidth;
        textBounds.bottom = textHeight;

        int targetTextSize = (int) maxTextSize;

        if (!enableSizeCache) {
            targetTextSize = findOptimalTextSize(minTextSize, targetTextSize, autoSizer, textBounds);
        } else {
            String text = getText().toString();
            int key = (text == null) ? 0 : text.length();
            // SparseIntArray.get returns 0 for a missing key, so 0 means "not cached".
            targetTextSize = sizeCache.get(key);
            if (targetTextSize == 0) {
                targetTextSize = findOptimalTextSize(minTextSize, (int) maxTextSize, autoSizer, textBounds);
                sizeCache.put(key, targetTextSize);
            }
        }

        // Calls TextView's setTextSize directly, because this class's override would overwrite
        // maxTextSize and call resizeText again.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
    }

    // Binary search for the largest text size whose measured text still fits into textBounds
    public static int findOptimalTextSize(int minTextSize, int maxTextSize, TextSizeTester sizeTester, RectF textBounds) {
        // For example, with min 10 and max 13 the search covers 10 to 12. Mid 11 fits, so
        // sizeTextFits becomes 10 and lower becomes 12. Mid 12 does not fit, so higher and
        // sizeTextFits become 11 and the method returns 11. If maxTextSize is at most minTextSize,
        // the loop never runs and minTextSize is returned.
        int lower = minTextSize;
        int higher = maxTextSize - 1;
        int sizeTextFits = minTextSize;
        int textSize;

        while (lower <= higher) {
            textSize = (lower + higher) >>> 1;

            TextPaint textPaint = (TextPaint) sizeTester.paint;
            // Candidates are measured 20% larger than the size that is then applied, so 11 is
            // tested at 13.2.
            textPaint.setTextSize(textSize * 1.2f);

            int onScreen = 1;
            boolean tooManyLines = false;

            String string = ((ResizeTextView) sizeTester.textView).getText().toString();

            if (((ResizeTextView) sizeTester.textView).getMaxLines() == 1) {
                ((RectF) sizeTester.textRect).bottom = textPaint.getFontSpacing();
                ((RectF) sizeTester.textRect).right = textPaint.measureText(string);
            } else {
                StaticLayout layout = new StaticLayout(string, textPaint, ((ResizeTextView) sizeTester.textView).layoutWidth, Layout.Alignment.ALIGN_NORMAL, ((ResizeTextView) sizeTester.textView).lineSpacingMultiplier, ((ResizeTextView) sizeTester.textView).lineSpacingExtra, true);

                // When a line limit is set, a layout that needs more lines counts as not fitting,
                // without its height being checked.
                if (((ResizeTextView) sizeTester.textView).getMaxLines() != -1 && layout.getLineCount() > ((ResizeTextView) sizeTester.textView).getMaxLines()) {
                    tooManyLines = true;
                }
                else {
                    ((RectF) sizeTester.textRect).bottom = layout.getHeight();

                    int maxWidth = -1;

                    for (int i = 0; i < layout.getLineCount(); i++) {
                        if (maxWidth < layout.getLineWidth(i)) {
                            maxWidth = (int) layout.getLineWidth(i);
                        }
                    }

                    ((RectF) sizeTester.textRect).right = maxWidth;
                }
            }

            if (!tooManyLines) {
                ((RectF) sizeTester.textRect).offsetTo(0, 0);
                // textRect is moved to the origin because textBounds starts at (0,0).
                // RectF.contains is false when textBounds is empty, so before measurement no
                // candidate fits.
                if (textBounds.contains(((RectF) sizeTester.textRect))) {
                    onScreen = -1;
                }
            }

            // onScreen is -1 when the candidate fits and 1 otherwise.
            if (onScreen < 0) {
                sizeTextFits = lower;
                lower = textSize + 1;
            } else if (onScreen > 0) {
                higher = textSize - 1;
                sizeTextFits = higher;
            } else {
                return textSize;
            }
        }
        return sizeTextFits;
    }
}
