// Stand-in for an appcompat-internal callback as R8 left it in the decompiled hubs.
package androidx.appcompat.widget;

public interface w1_2 {
    void b();
}
