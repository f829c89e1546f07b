// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

import app.ui.ConsentController;

public final class kx0 {
    public final ConsentController controller;
    public final int kind;

    public kx0(ConsentController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
