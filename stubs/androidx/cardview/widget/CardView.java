// Stand-in for androidx.cardview's CardView (cardview is not on the class path; drop this file if androidx.cardview:cardview:1.0.0 is added).
package androidx.cardview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }
}
