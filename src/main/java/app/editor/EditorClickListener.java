/*
 * Handles the two buttons of the editor's text-entry dialog. Action 0 cancels: it clears the
 * editing flag and closes the dialog. Any other action confirms, and empty text shows a toast and
 * leaves the dialog open. Otherwise, when isEditingText is set, the sticker whose id matches the
 * selected sticker gets the new text, color and font. When it is not set, a new TextStickerView is
 * numbered from selectedStickerIndex and added to the editor layout and to stickerViews, and the
 * toolbar switches to text mode.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.R;

public final class EditorClickListener implements View.OnClickListener {

    private final int action;

    private final EditorActivity activity;

    private final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Clearing the flag makes the next confirm create a new sticker instead of editing
                // one.
                activity.isEditingText = false;
                dialog.dismiss();
                break;
            }

            default: {
                // Only an empty string counts as empty; text made only of whitespace passes.
                boolean empty = ((EditText) activity.textDialogBinding.controller)
                        .getText().toString().equalsIgnoreCase("");

                if (!empty) {
                    dialog.dismiss();

                    if (activity.isEditingText) {
                        activity.isEditingText = false;
                        String editedText = ((EditText) activity.textDialogBinding.controller).getText().toString();
                        // Edits are matched by view id against stickerViews; if nothing matches,
                        // the dialog is already closed and nothing else changes.
                        int stickerId = EditorActivity.selectedStickerView.getId();

                        for (int i = 0; i < activity.stickerViews.size(); i++) {
                            if (stickerId == ((TextStickerView) activity.stickerViews.get(i)).getId()) {
                                EditorActivity.selectedStickerView = (TextStickerView) activity.stickerViews.get(i);

                                EditorActivity.selectedStickerView.setstring(editedText);

                                // The color index is written back unchanged and then used to index
                                // colorCodes, so it must stay within that array.
                                int position = EditorActivity.selectedStickerView.getColorposition();
                                EditorActivity.selectedStickerView.setColorposition(position);
                                EditorActivity.selectedStickerView.setColorText(
                                        activity.colorCodes[EditorActivity.selectedStickerView.getColorposition()]);

                                int fontPos = EditorActivity.selectedStickerView.getfontstyleposition();
                                EditorActivity.selectedStickerView.setfontstyleposition(fontPos);

                                // A font index of -1 keeps the current typeface; any other value
                                // indexes typefaces.
                                if (EditorActivity.selectedStickerView.getfontstyleposition() >= 0) {
                                    EditorActivity.selectedStickerView.textView.setTypeface(
                                            (Typeface) activity.typefaces.get(EditorActivity.selectedStickerView.getfontstyleposition())
                                    );
                                }

                                activity.isEditingText = false;
                                break;
                            }
                        }
                        // Leaves the switch, so the edit path never also creates a sticker.
                        break;
                    }

                    String input = ((EditText) activity.textDialogBinding.controller).getText().toString();

                    TextStickerView stickerView = new TextStickerView(activity, activity);
                    EditorActivity.selectedStickerView = stickerView;

                    // The incremented counter becomes the new sticker's view id, for example 3
                    // becomes 4, which is the id the edit path later searches for.
                    activity.selectedStickerIndex++;

                    stickerView.setColorText(-1);
                    EditorActivity.selectedStickerView.setId(activity.selectedStickerIndex);
                    EditorActivity.selectedStickerView.setnum(2);
                    // Placeholder text and color -1 are set first, then replaced below by the
                    // typed text, color index 0 and the default font.
                    EditorActivity.selectedStickerView.setstring("Double Tap To Enter Text");

                    if (!input.equalsIgnoreCase("")) {
                        if (!input.equals("")) {
                            EditorActivity.selectedStickerView.setstring(input);
                            EditorActivity.selectedStickerView.setColorText(activity.colorCodes[0]);
                            EditorActivity.selectedStickerView.setColorposition(0);
                            EditorActivity.selectedStickerView.setfontstyleposition(-1);
                        }

                        // Switches the toolbar to text mode: the font panel is shown and the text
                        // button pressed, the sticker panel is hidden and the seekbar shown.
                        activity.hideStickerControls();

                        activity.binding.fontlay.setVisibility(View.VISIBLE);
                        activity.binding.textstickerBtn.setImageResource(R.drawable.text_press);

                        activity.deselectSticker();
                        activity.binding.stickerLayout.setVisibility(View.GONE);
                        activity.binding.seekbarLayout.setVisibility(View.VISIBLE);

                        stickerView.setfontstyleposition(-1);
                        stickerView.setColorposition(0);
                        activity.binding.maineditorLayout.addView(stickerView);

                        // Registering the sticker in stickerViews is what lets a later edit find
                        // it by id.
                        activity.stickerViews.add(stickerView);
                        activity.binding.colorHpicker.setSelection(EditorActivity.selectedStickerView.getColorposition());

                        int fontPos = EditorActivity.selectedStickerView.getfontstyleposition();
                        // Maps the default font -1 to 0 and keeps any real font index, then
                        // refreshes the font list adapter if one exists.
                        activity.unusedCounter = fontPos == -1 ? 0 : fontPos;

                        EditorItemAdapter controller = activity.typefaceAdapter;
                        if (controller != null) {
                            controller.notifyDataSetChanged();
                        }

                        // Attaches the click handler for taps on the new sticker.
                        stickerView.setOnClickListener(new ActionClickListener2(activity, 0, stickerView));
                    }
                } else {
                    Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    public EditorClickListener(EditorActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }
}
