package rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.mitero.manmuscleeditorslimbody.RatingLib.ScaleRatingBar;

/**
 * "Rate" button of the rate dialog: records in the app_rater preferences that the prompt must not
 * come again, opens the app's store page and closes the dialog.
 */
public final class RateClickListener implements View.OnClickListener {
    private final ScaleRatingBar ratingBar;
    private final Context context;
    private final Dialog dialog;
    private final SharedPreferences.Editor editor;

    public RateClickListener(ScaleRatingBar ratingBar, Context context, Dialog dialog, SharedPreferences.Editor editor) {
        this.ratingBar = ratingBar;
        this.context = context;
        this.dialog = dialog;
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        editor.putBoolean("do_not_show_again", true);
        editor.commit();
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        dialog.dismiss();
    }
}
