package sticker;

/**
 * One step of the erase screen's undo/redo history. id names the step's saved image,
 * filesDir/step/&lt;id&gt;.png, written when the step is recorded.
 */
public final class EditHistoryItem {
    public String id;
}
