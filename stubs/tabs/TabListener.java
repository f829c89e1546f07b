// Stand-in for a decompiled library page/tab listener the hubs implement (library internals kept in hubs).
package tabs;

public interface TabListener {
    void onTabSelected(int index);

    void onScrolled(int index, float offset);

    void onIndexChanged(int index);
}
