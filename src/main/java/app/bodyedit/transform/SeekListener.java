package app.bodyedit.transform;

/**
 * Listener of the two-sided seek bar (classes.BothSideSeekBar): a drag starts, the value changes
 * (a whole number between the bar's min and max, 0 in the middle), the drag ends.
 */
public interface SeekListener {
    void onSeekStart();

    void onSeekChanged(long progress);

    void onSeekStop();
}
