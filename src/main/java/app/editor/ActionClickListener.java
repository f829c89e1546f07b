/*
 * Routes a view click to one of several UI effects, chosen by an int action code fixed at
 * construction. One shared Object target is cast to whatever type that code needs. Each case reads
 * or changes state owned by that target: crop and editor dialogs, editor panel visibility, the
 * photo list's per-item selection flags, a text field's contents, or a password field's masking. A
 * mismatched action and target fails with a ClassCastException when the click happens, not when
 * the listener is built.
 */
package app.editor;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitero.manmuscleeditorslimbody.Activities.CropActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.R;

import textfield.ClickTracker;
import textfield.PasswordToggleHolder;
import textfield.TextFieldHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case and never changes after construction.
     */
    private final int action;
    /**
     * Held as Object and cast in each case, so the constructor cannot check its type.
     */
    private final Object target;

    @Override
    public final void onClick(View view) {
        // Action 0 expects a crop holder, 1 the editor, 2 a photo view holder, 3 the photo
        // adapter, 4 a dialog, 5 a date picker (its library calls are left out), 6 a text field
        // holder and 7 a click tracker. Any other value expects a password toggle holder.
        switch (action) {
            case 0: {
                CropClickListener holder = (CropClickListener) target;
                CropActivity activity = (CropActivity) holder.activity;
                // Dismissing first keeps the dialog from outliving the window of the activity
                // being finished.
                activity.cropDialog.dismiss();
                activity.finish();
                break;
            }

            case 1: {
                EditorActivity activity = (EditorActivity) target;
                activity.cropDialog.dismiss();
                // Clears any sticker selection and hides the seekbar, sticker and font panels, so
                // only the background panel is left to toggle below.
                activity.deselectSticker();
                activity.binding.seekbarLayout.setVisibility(View.GONE);
                activity.binding.stickerLayout.setVisibility(View.GONE);
                ((EditorActivity) target).hideStickerControls();
                activity.binding.fontlay.setVisibility(View.GONE);
                activity.binding.textstickerBtn.setImageResource(R.drawable.text_unpress);

                // Toggles the background panel and keeps its button image in step. VISIBLE becomes
                // GONE with bg_unpress, and anything else, GONE or INVISIBLE, becomes VISIBLE with
                // bg_press.
                if (activity.binding.bgimgLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.bgimgLayout.setVisibility(View.GONE);
                    activity.binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
                } else {
                    activity.binding.bgimgLayout.setVisibility(View.VISIBLE);
                    activity.binding.adjusstBtn.setImageResource(R.drawable.bg_press);
                }
                break;
            }

            case 2: {
                PhotoViewHolder holder = (PhotoViewHolder) target;
                // Forwards the row tap to the checkbox, so selection goes through the checkbox's
                // own click handling rather than a second path.
                holder.checkBox.performClick();
                break;
            }

            case 3: {
                PhotoAdapter adapter = (PhotoAdapter) target;
                // The checkbox's view id doubles as the index into selectedPaths. The clicked view
                // must be a CheckBox and its id must be a valid index, or the cast or the list
                // access throws.
                int id = ((CheckBox) view).getId();

                MyPhotoActivity activity = adapter.activity;
                // Flips the stored flag for that item; a null entry would throw on unboxing.
                if ((Boolean) activity.selectedPaths.get(id)) {
                    activity.selectedPaths.set(id, Boolean.FALSE);
                } else {
                    activity.selectedPaths.set(id, Boolean.TRUE);
                }

                // Recomputes allSelected and the select-all icon by scanning from the start and
                // stopping at the first unselected item. For [true, false, true], index 0 sets
                // true and the select icon, then index 1 sets false and the unselect icon and
                // breaks. An empty list skips the loop and leaves both unchanged.
                for (int i = 0; i < activity.selectedPaths.size(); i++) {
                    if (!(Boolean) activity.selectedPaths.get(i)) {
                        activity.allSelected = false;
                        ((ImageView) activity.binding.imgSelAll).setImageResource(R.drawable.ic_check_unselect);
                        break;
                    } else {
                        activity.allSelected = true;
                        ((ImageView) activity.binding.imgSelAll).setImageResource(R.drawable.ic_check_select);
                    }
                }
                break;
            }

            case 4: {
                ((Dialog) target).dismiss();
                break;
            }

            case 5: {
                throw null;
            }

            case 6: {
                TextFieldHolder holder = (TextFieldHolder) target;
                EditText editText = holder.editText;
                // Clears the text only when the holder has a field, then refreshes the icon so it
                // matches the now-empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.refreshIconState();
                }
                break;
            }

            case 7: {
                ((ClickTracker) target).handleClick();
                break;
            }

            default: {
                PasswordToggleHolder holder = (PasswordToggleHolder) target;
                TextView textView = holder.editText;
                if (textView != null) {
                    // The selection end is read before the transformation is swapped and restored
                    // after it; a value of -1 means there is no selection, and it is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView input = holder.editText;
                    // True when the field currently masks its text with a password transformation.
                    boolean isHiding = input != null
                            && (input.getTransformationMethod() instanceof PasswordTransformationMethod);

                    // Toggles masking: null shows plain text, and the shared
                    // PasswordTransformationMethod instance masks it again.
                    if (isHiding) {
                        holder.editText.setTransformationMethod(null);
                    } else {
                        holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        holder.editText.setSelection(selectionEnd);
                    }

                    // Refreshes the toggle icon to match the new masking state.
                    holder.refreshIconState();
                }
                break;
            }
        }
    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
