// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener as R8 left it in the decompiled hubs (a marker here).
package androidx.appcompat.widget;

public interface q_2 {
}
