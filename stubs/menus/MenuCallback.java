// Stand-in for an appcompat menu callback as the decompiled hub names it (package-private in appcompat).
package menus;

public interface MenuCallback {
}
