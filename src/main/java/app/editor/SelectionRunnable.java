/*
 * Runs one of four selection steps on the photo screen, chosen by action code. The screen keeps
 * photos as a list of paths and selectedPaths as one Boolean per photo at the same index. The
 * photo adapter is refreshed after these flags change. Action 0 gathers the marked paths and opens
 * a delete confirmation, or shows a toast when nothing is marked. Action 1 enters selection mode,
 * action 2 marks every photo, and any other code clears every mark. These last three also swap the
 * select button for the delete and select-all buttons.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ThumbnailAdapter;

import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.util.ArrayList;

public final class SelectionRunnable implements Runnable {
    public final int action;
    public final MyPhotoActivity host;

    public SelectionRunnable(MyPhotoActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                final MyPhotoActivity activity = this.host;

                int defaultPosition = MyPhotoActivity.DEFAULT_POSITION;
                ArrayList<String> paths = new ArrayList<>();
                boolean hasSelection = false;
                // The loop runs over selectedPaths and reads photos at the same index, so
                // selectedPaths must not be longer than photos. Photos past its end count as
                // unmarked.
                for (int i = 0; i < activity.selectedPaths.size(); i++) {
                    if ((Boolean) activity.selectedPaths.get(i)) {
                        hasSelection = true;
                        paths.add((String) activity.photos.get(i));
                    }
                }

                String message;
                // Compares counts. With 5 photos and rows 1 and 3 marked, 2 differs from 5 and the
                // shorter message is used; with all 5 marked, the message names all photos.
                if (paths.size() == activity.photos.size()) {
                    message = "Do you want to delete all selected photos?";
                } else {
                    message = "Do you want to delete selected photos?";
                }
                // With nothing marked, no dialog is built. An empty photo list therefore also ends
                // in the toast.
                if (hasSelection) {
                    activity.dialogBinding = ThumbnailAdapter.inflate(activity.getLayoutInflater());
                    activity.dialog = new Dialog(activity);
                    activity.dialog.setContentView((LinearLayout) activity.dialogBinding.root);
                    activity.dialog.getWindow().setDimAmount(0.98f);
                    // Back presses and outside touches cannot close the dialog, so one of its
                    // three buttons must. The transparent window background set below lets the
                    // inflated layout's own shape show.
                    activity.dialog.setCancelable(false);

                    TextView textView = (TextView) activity.dialogBinding.txtTitle;
                    TextView textView2 = (TextView) activity.dialogBinding.txtMessage;
                    textView.setText("Delete");
                    textView2.setText(message);
                    activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    activity.dialog.show();

                    ImageView delete = (ImageView) activity.dialogBinding.imgConfirm;

                    // Confirm passes the collected paths to ActionClickListener2 action 1, which
                    // deletes the files and reloads the screen.
                    delete.setOnClickListener(new ActionClickListener2(activity, 1, paths));

                    ImageView cancel = (ImageView) activity.dialogBinding.imgCancel;
                    ImageView okay = (ImageView) activity.dialogBinding.imgClose;

                    cancel.setOnClickListener(new DialogDismissListener(activity, 0));
                    okay .setOnClickListener(new DialogDismissListener(activity, 1));
                } else {
                    Toast.makeText(activity, "Photo not selected", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                final MyPhotoActivity activity2 = this.host;

                // selectAll marks selection mode here. The select button is swapped for delete and
                // select-all.
                activity2.selectAll = true;
                // Rebinds the rows so the adapter reads the new selectAll flag.
                activity2.photoAdapter.notifyDataSetChanged();

                ImageView back = (ImageView) activity2.binding.selectImg;
                back.setVisibility(View.GONE);

                ImageView cancel = (ImageView) activity2.binding.imgDel;

                cancel.setVisibility(View.VISIBLE);

                ImageView selectAll = (ImageView) activity2.binding.imgSelAll;
                selectAll.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                final MyPhotoActivity activity3 = this.host;

                // With no photos, the selection state and the buttons stay as they were.
                if (activity3.photos.size() > 0) {
                    activity3.selectedPaths.clear();
                    // The old list is replaced by one true per photo, so its length equals
                    // photos.size() afterwards.
                    activity3.selectedPaths = new ArrayList();
                    for (int i2 = 0; i2 < activity3.photos.size(); i2++) {
                        activity3.selectedPaths.add(true);
                    }
                    activity3.allSelected = true;
                    activity3.selectAll = true;
                    activity3.photoAdapter.notifyDataSetChanged();

                    ImageView back2 = (ImageView) activity3.binding.selectImg;
                    back2.setVisibility(View.GONE);

                    ImageView cancel2 = (ImageView) activity3.binding.imgDel;
                    cancel2.setVisibility(View.VISIBLE);

                    ImageView selectAll2 = (ImageView) activity3.binding.imgSelAll;
                    selectAll2.setVisibility(View.VISIBLE);
                    // The checked icon marks every photo as selected; the clearing branch below
                    // sets the unchecked icon instead.
                    selectAll2.setImageResource(R.drawable.ic_check_select);
                    return;
                }
                return;
            }
            default: {
                final MyPhotoActivity activity4 = this.host;

                // Mirrors action 2 with false marks and allSelected false, and likewise does
                // nothing when there are no photos.
                if (activity4.photos.size() > 0) {
                    activity4.selectedPaths.clear();
                    // The list is rebuilt with one false per photo. selectAll stays true, so
                    // selection mode is kept while nothing is marked.
                    activity4.selectedPaths = new ArrayList();

                    for (int i3 = 0; i3 < activity4.photos.size(); i3++) {
                        activity4.selectedPaths.add(false);
                    }
                    activity4.allSelected = false;
                    activity4.selectAll = true;
                    activity4.photoAdapter.notifyDataSetChanged();

                    ImageView back3 = (ImageView) activity4.binding.selectImg;
                    back3.setVisibility(View.GONE);

                    ImageView cancel3 = (ImageView) activity4.binding.imgDel;
                    cancel3.setVisibility(View.VISIBLE);

                    ImageView selectAll3 = (ImageView) activity4.binding.imgSelAll;
                    selectAll3.setVisibility(View.VISIBLE);
                    selectAll3.setImageResource(R.drawable.ic_check_unselect);
                }
            }
        }
    }
}
