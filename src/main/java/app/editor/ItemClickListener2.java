/*
 * Applies a background picked from EditorItemAdapter's image list to the editor. It then resets
 * the editor's layout so the user image sits centred at the stored editor size.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutChangeListener;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;

/**
 * Action 0 applies a background chosen in EditorItemAdapter at this position. Any other action
 * was a date-picker year click (library internals, left out).
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ItemClickListener2(RecyclerView.Adapter owner, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                final EditorItemAdapter adapter = (EditorItemAdapter) owner;
                final EditorActivity host = ((EditorItemAdapter) this.owner).activity;
                // A new ImageTransformer is attached on every pick, so gestures on the user image
                // go to a freshly built transformer.
                host.binding.userimg.setOnTouchListener(new ImageTransformer(host));
                // Recorded before notifyDataSetChanged, so the rebind highlights this row and
                // clears the previous one.
                host.selectedBackgroundIndex = position;

                // The element is the same path string that EditorItemAdapter loaded into the
                // clicked row.
                Bitmap bitmap = BitmapFactory.decodeFile((String) adapter.items.get(position));
                host.binding.maineditorLayout.setBackground(new BitmapDrawable(bitmap));
                host.binding.userimg.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(7, this));
                adapter.notifyDataSetChanged();

                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams)
                        host.binding.userimg.getLayoutParams();
                // Zero margins and the centred, parent-filling container below return the image to
                // a known layout before it is resized.
                ll.setMargins(0, 0, 0, 0);
                host.binding.userimg.setLayoutParams(ll);

                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                host.binding.maineditorLayout.setLayoutParams(layoutParams);
                // Setting height and width on the existing params does not start a new layout by
                // itself, so requestLayout follows to apply them.
                host.binding.userimg.getLayoutParams().height = EditorActivity.editorHeight;
                host.binding.userimg.getLayoutParams().width = EditorActivity.editorWidth;
                host.binding.userimg.requestLayout();
                return;
            }
            default: {
                return;
            }
        }
    }
}
