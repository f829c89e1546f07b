package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;

import java.util.Calendar;

/**
 * Action 0 applies a background chosen in EditorItemAdapter at this position. Any other action
 * treats the owner as a date-picker adapter and the position as the value passed to n_2.a.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int action;
    public final n1.g0_2 owner;
    public final int position;

    public ItemClickListener2(n1.g0_2 owner, int position, int action) {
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
                // Each click installs a new ImageTransformer, which replaces the frame's previous
                // touch listener.
                host.binding.editorFrame.setOnTouchListener(new ImageTransformer(host));
                // Bind compares against this index to decide which background cell gets the
                // pressed frame.
                host.selectedBackgroundIndex = position;

                // In mode 0 the items are file paths. decodeFile returns null for a file it cannot
                // decode.
                Bitmap bitmap = BitmapFactory.decodeFile((String) adapter.items.get(position));
                host.binding.backgroundView.setBackground(new BitmapDrawable(bitmap));
                host.binding.editorFrame.getViewTreeObserver().addOnGlobalLayoutListener(new k.e_2(7, this));
                adapter.c();

                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams)
                        host.binding.imageContainer.getLayoutParams();
                ll.setMargins(0, 0, 0, 0);
                host.binding.imageContainer.setLayoutParams(ll);

                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                host.binding.backgroundView.setLayoutParams(layoutParams);
                // These layout params are changed in place, which does not trigger layout on its
                // own. requestLayout applies the stored editor size.
                host.binding.editorFrame.getLayoutParams().height = EditorActivity.editorHeight;
                host.binding.editorFrame.getLayoutParams().width = EditorActivity.editorWidth;
                host.binding.editorFrame.requestLayout();
                return;
            }
            default: {
                final com.google.android.material.datepicker.w_2 yearAdapter =
                        (com.google.android.material.datepicker.w_2) this.owner;

                com.google.android.material.datepicker.n_2 month =
                        com.google.android.material.datepicker.n_2.a(this.position, yearAdapter.c.q0.b);
                com.google.android.material.datepicker.k_2 calendar = yearAdapter.c;
                com.google.android.material.datepicker.c_2 constraints = calendar.p0;
                // a is the lower bound and b the upper bound. A month before a becomes a, and a
                // month after b becomes b.
                com.google.android.material.datepicker.n_2 bound = constraints.a;
                Calendar b = month.a;
                Calendar a = bound.a;
                // clamp the chosen month into the allowed range
                if (b.compareTo(a) < 0) {
                    month = bound;
                } else {
                    bound = constraints.b;
                    if (b.compareTo(bound.a) > 0) {
                        month = bound;
                    }
                }

                // Receives the month only after it has been clamped into range.
                calendar.M(month);
                calendar.N(1);
            }
        }
    }
}
