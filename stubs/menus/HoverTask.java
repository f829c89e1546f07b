// Stand-in for appcompat's cascading-menu hover runnable (package-private in appcompat): runs nothing.
package menus;

public final class HoverTask implements Runnable {
    public final Object owner;
    public final Object child;
    public final Object item;
    public final Object menu;
    public final int kind;

    public HoverTask(Object owner, Object child, Object item, Object menu, int kind) {
        this.owner = owner;
        this.child = child;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
