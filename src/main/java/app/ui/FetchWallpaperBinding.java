/*
 * Inflates the fetch-wallpaper layout, checks that its required child views are present, and keeps
 * the root layout and the detection text view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitero.manmuscleeditorslimbody.R;

import pl.droidsonroids.gif.GifImageView;

public final class FetchWallpaperBinding {
    public final LinearLayout rootView;
    public final TextView textDetect;

    public FetchWallpaperBinding(LinearLayout linearLayout, TextView textView, int i) {
        this.rootView = linearLayout;
        this.textDetect = textView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add rootView itself. i
     * holds the ID being checked, so the error names the view that is missing; for example, if the
     * gif is present but text_detect is absent, the message names text_detect.
     */
    public static FetchWallpaperBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.fetch_wallpaper_layout, null, false);
        int i = R.id.gif;
        if (((GifImageView) com.bumptech.glide.EditorBinding.findChildViewById(viewInflate, R.id.gif)) != null) {
            i = R.id.text_detect;
            TextView textView = (TextView) com.bumptech.glide.EditorBinding.findChildViewById(viewInflate, R.id.text_detect);
            if (textView != null) {
                // The layout root must be a LinearLayout, or this cast fails.
                return new FetchWallpaperBinding((LinearLayout) viewInflate, textView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
