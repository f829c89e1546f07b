package loaders;

import app.editor.FileModifiedComparator;
import app.editor.PickImageTask;

import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;

import java.util.ArrayList;
import java.util.Collections;

import sorting.SortComparator;

/**
 * Sorts the open album's photos off the UI thread (kind 1, the only one used) and shows them:
 * PickImageTask 8 shows the loading dialog first and 9 sets the photo grid afterwards. order 0 is
 * name up, 1 name down, 2 date up and any other value date down, the way the album sorts work.
 */
public final class AlbumLoader implements Runnable {
    public final PickImageActivity activity;
    public final int order;
    public final int kind;

    public AlbumLoader(PickImageActivity activity, int order, int kind) {
        this.activity = activity;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new PickImageTask(activity, 8));
        ArrayList images = activity.albumImages;
        switch (order) {
            case 0:
                Collections.sort(images, new SortComparator(7));
                break;
            case 1:
                Collections.sort(images, new SortComparator(6));
                Collections.reverse(images);
                break;
            case 2:
                Collections.sort(images, new FileModifiedComparator());
                break;
            default:
                Collections.sort(images, new FileModifiedComparator());
                Collections.reverse(images);
                break;
        }
        activity.runOnUiThread(new PickImageTask(activity, 9));
    }
}
