/*
 * Shows a rating dialog unless the user has opted out. showRateDialog reads the
 * "do_not_show_again" flag from the "app_rater" preferences, builds a non-cancelable dialog from
 * the dialog_rate layout, and hands the dialog, rating bar and preferences editor to the listeners
 * attached to its views.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.editor.ActionClickListener;
import app.richinput.MultiCallback;
import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.RatingLib.ScaleRatingBar;
import rating.RateClickListener;

public abstract class AppRater {

	public static void showRateDialog(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		boolean user_never_rate = prefs.getBoolean("do_not_show_again", false);
		// Returning here happens before any view is inflated, so an opted-out user never sees the
		// dialog.
		if (user_never_rate) return;
		
		Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Neither the back key nor a tap outside dismisses the dialog, so it closes only through
		// its own views.
		dialog.setCancelable(false);
		dialog.getWindow().setDimAmount(.98f);
		dialog.setCanceledOnTouchOutside(false);
		
		// mContext must be an Activity; any other Context fails this cast with ClassCastException.
		View layout = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_rate, null);
		ImageView btnLater = layout.findViewById(R.id.laterbtn);
		TextView btnRate = layout.findViewById(R.id.rateusbtn);
		ScaleRatingBar ratingBar = layout.findViewById(R.id.ratingBar);
		ratingBar.setOnRatingChangeListener(new MultiCallback(8,btnRate));
		btnLater.setOnClickListener(new ActionClickListener(4,dialog));
		// The editor is passed along so the rate listener can write to the same "app_rater"
		// preferences.
		btnRate.setOnClickListener(new RateClickListener(ratingBar,mContext,dialog,editor));
		dialog.setContentView(layout);
		
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.dimAmount = 0.98f;
		dialog.getWindow().setAttributes(layoutParams);
		dialog.show();
	}

	public static Context appContext;
	public static Long installDate;
	public static int launchCount = 1;
	public static int eventCount;
	public static int ratingCount;

}
