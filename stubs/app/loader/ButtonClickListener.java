// Stand-in for Glide's UrlLoader-style wrapping loader as the decompiled hub names it.
package app.loader;

public class ButtonClickListener implements Loader {
    public final Object delegate;
    public final int kind;

    public ButtonClickListener(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
