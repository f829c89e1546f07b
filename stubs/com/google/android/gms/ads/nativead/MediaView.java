/* Stand-in for the Google Mobile Ads SDK's MediaView (not served on these machines): the frame a
 * native ad's main image or video goes in. It keeps the content it is given and draws nothing. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import media.MediaContentWrapper;

public final class MediaView extends FrameLayout {
    private MediaContentWrapper mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContentWrapper mediaContent) {
        this.mediaContent = mediaContent;
    }
}
