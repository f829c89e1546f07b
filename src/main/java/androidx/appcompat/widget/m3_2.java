package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;

/**
 * R8-merged holder with seven untyped fields. Built by b(inflater) it is the picker's sort-dialog
 * binding (R.layout.dialog_sort): a the root LinearLayout, b the close ImageView, c the title
 * TextView, then the RadioButtons d date up, e date down, f name up, g name down. Library code
 * builds it with new m3_2() and fills a..g with its own values.
 */
public final class m3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public m3_2() {
    }

    public static m3_2 b(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the root.
        View root = inflater.inflate(R.layout.dialog_sort, null, false);
        int id = R.id.sort_close;
        ImageView close = (ImageView) EditorBinding.findChildViewById(root, R.id.sort_close);
        if (close != null) {
            id = R.id.sort_title;
            TextView title = (TextView) EditorBinding.findChildViewById(root, R.id.sort_title);
            if (title != null) {
                id = R.id.sort_date_asc;
                RadioButton dateAsc = (RadioButton) EditorBinding.findChildViewById(root, R.id.sort_date_asc);
                if (dateAsc != null) {
                    id = R.id.sort_date_desc;
                    RadioButton dateDesc = (RadioButton) EditorBinding.findChildViewById(root, R.id.sort_date_desc);
                    if (dateDesc != null) {
                        id = R.id.sort_name_asc;
                        RadioButton nameAsc = (RadioButton) EditorBinding.findChildViewById(root, R.id.sort_name_asc);
                        if (nameAsc != null) {
                            id = R.id.sort_name_desc;
                            RadioButton nameDesc = (RadioButton) EditorBinding.findChildViewById(root, R.id.sort_name_desc);
                            if (nameDesc != null) {
                                m3_2 binding = new m3_2();
                                binding.a = (LinearLayout) root;
                                binding.b = close;
                                binding.c = title;
                                binding.d = dateAsc;
                                binding.e = dateDesc;
                                binding.f = nameAsc;
                                binding.g = nameDesc;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
