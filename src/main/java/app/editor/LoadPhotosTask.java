/*
 * Loads the app's saved photos off the UI thread and then builds the two-column grid that shows
 * them. onPreExecute shows a blocking dialog. doInBackground fills the activity's photos list with
 * jpg and png paths from the app folder in the first external media directory. onPostExecute sorts
 * the list, adds one unchecked flag per photo to selectedPaths, installs PhotoAdapter and switches
 * the empty-state views. PhotoAdapter reads photos and selectedPaths by the same position, so both
 * lists must have the same length.
 */
package app.editor;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sorting.SortComparator;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.Methods.CustomTextView;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class LoadPhotosTask extends AsyncTask {
    public final MyPhotoActivity activity;
    /**
     * Stays null when the activity was already finishing in onPreExecute; onPostExecute checks for
     * that.
     */
    public ProgressDialog progressDialog = null;

    public LoadPhotosTask(MyPhotoActivity myPhotoActivity) {
        this.activity = myPhotoActivity;
    }

    @Override
    protected final Object doInBackground(Object[] voidArr) {
        // A new list replaces the old one instead of being appended to, so running the task again
        // does not duplicate paths.
        this.activity.photos = new ArrayList();
        String string = this.activity.getResources().getString(R.string.app_name);
        string = string.replace(":", "");
        File file = new File(this.activity.getExternalMediaDirs()[0] + "/" + string);
        // A missing folder leaves photos empty, and onPostExecute then shows the empty state.
        if (file.exists()) {
            for (String name : file.list()) {
                File file2 = new File(file.getPath() + "/" + name);
                // Only the end of the name is checked, and the check is case-sensitive, so names
                // ending in JPG or jpeg are skipped.
                if (file2.getName().endsWith("jpg") || file2.getName().endsWith("png")) {
                    this.activity.photos.add(file2.getPath());
                }
            }
        }
        return Boolean.valueOf(true);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        MyPhotoActivity myPhotoActivity = this.activity;
        // Reversing right after sorting shows the comparator's order backwards.
        Collections.sort(myPhotoActivity.photos, new SortComparator(5));
        Collections.reverse(myPhotoActivity.photos);
        // Each false flag matches the photo at the same index; PhotoAdapter reads
        // selectedPaths.get(position) for the checkbox.
        for (int i = 0; i < myPhotoActivity.photos.size(); i++) {
            myPhotoActivity.selectedPaths.add(Boolean.valueOf(false));
        }
        ((RecyclerView) myPhotoActivity.binding.rcMyPhoto).setLayoutManager(new GridLayoutManager(myPhotoActivity, 2));
        myPhotoActivity.photoAdapter = new PhotoAdapter(myPhotoActivity);
        ((RecyclerView) myPhotoActivity.binding.rcMyPhoto).setAdapter(myPhotoActivity.photoAdapter);
        // With no photos the list and icons are hidden and the empty text is shown.
        if (myPhotoActivity.photos.size() > 0) {
            ((RecyclerView) myPhotoActivity.binding.rcMyPhoto).setVisibility(View.VISIBLE);
            ((ImageView) myPhotoActivity.binding.selectImg).setVisibility(View.VISIBLE);
            ((CustomTextView) myPhotoActivity.binding.txtEmpty).setVisibility(View.GONE);
            return;
        }
        ((RecyclerView) myPhotoActivity.binding.rcMyPhoto).setVisibility(View.GONE);
        ((ImageView) myPhotoActivity.binding.selectImg).setVisibility(View.GONE);
        ((CustomTextView) myPhotoActivity.binding.txtEmpty).setVisibility(View.VISIBLE);
        ((ImageView) myPhotoActivity.binding.imgDel).setVisibility(View.GONE);
        ((ImageView) myPhotoActivity.binding.imgSelAll).setVisibility(View.GONE);
    }

    @Override
    protected final void onPreExecute() {
        // Nothing is shown for an activity that is finishing, and progressDialog then stays null.
        if (!this.activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.setMessage("Please wait");
            this.progressDialog.getWindow().setDimAmount(0.98f);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }
}
