// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): an R8-merged class used as a protobuf field tag (new(int), b = the tag number) and as a request/form-error object (a, c, w(), a(), B(), C(), z()).
package com.google.android.gms.internal.ads;

public class hq0 {
    public int a;
    public int b;
    public Object c;

    public hq0(int a) {
        this.a = a;
    }

    /** A consent form error: a = the error code, c = the message. */
    public hq0(int a, String c) {
        this.a = a;
        this.c = c;
    }

    public String w() {
        return null;
    }

    public int a() {
        return this.a;
    }

    public boolean B() {
        return false;
    }

    public boolean C() {
        return false;
    }

    public String z() {
        return null;
    }
}
