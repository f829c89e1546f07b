// Stand-in for a decompiled library listener the hubs implement (library internals kept in hubs).
package gestures;

public interface ScaleListener {
    void onScale(float scale);

    void onStop();
}
