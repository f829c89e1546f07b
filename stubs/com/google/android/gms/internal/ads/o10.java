// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** A completion listener; it has nothing to do here. */
public final class o10 implements Runnable {
    public final int kind;
    public final Object target;

    public o10(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
