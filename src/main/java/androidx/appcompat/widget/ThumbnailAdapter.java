/*
 * Inflates the confirm dialog's layout with no parent and wraps its root; the private constructor
 * finds the five children, so inflate is the only way to build one.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitero.manmuscleeditorslimbody.R;

/**
 * View binding of R.layout.dialog_confirm, the app's confirm dialog: a title, a message, a close
 * button and the "yes" and "no" buttons.
 */
public final class ThumbnailAdapter {
    public final LinearLayout root;
    public final TextView txtTitle;
    public final TextView txtMessage;
    public final ImageView imgCancel;
    public final ImageView imgConfirm;
    public final ImageView imgClose;

    /**
     * An id absent from the layout leaves its field null.
     */
    private ThumbnailAdapter(LinearLayout root) {
        this.root = root;
        this.txtTitle = root.findViewById(R.id.txtTitle);
        this.txtMessage = root.findViewById(R.id.txtMessage);
        this.imgCancel = root.findViewById(R.id.imgCancel);
        this.imgConfirm = root.findViewById(R.id.imgConfirm);
        this.imgClose = root.findViewById(R.id.imgClose);
    }

    public static ThumbnailAdapter inflate(LayoutInflater inflater) {
        // Not attached: the caller places the root, e.g. as dialog content; the cast below needs a
        // LinearLayout root.
        View view = inflater.inflate(R.layout.dialog_confirm, null, false);
        return new ThumbnailAdapter((LinearLayout) view);
    }
}
