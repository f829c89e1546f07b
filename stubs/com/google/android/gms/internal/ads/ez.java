// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the SDK's component graph: the providers SignalTaskHolder and ConsentController read.
package com.google.android.gms.internal.ads;

public class ez {
    public uk1 r;
    public uk1 j0;
    public uk1 k0;
    public uk1 h;
    public uk1 z;
    public uk1 e;
    public uk1 n0;
    public ry d;
    public xk1 f;
    public xk1 E;
    public xk1 M;
    public oy b;
}
