// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal request (b = its parameters).
package com.google.android.gms.internal.ads;

public class qq0 {
    public Object b;
    public int kind;
    public Object target;

    public qq0() {
    }

    /** A merged callback: kind selects its role, target is what it acts on. */
    public qq0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
