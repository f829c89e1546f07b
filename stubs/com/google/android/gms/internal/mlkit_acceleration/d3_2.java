// Stand-in for ML Kit acceleration's bundled allowlist message (not served): an empty allowlist.
package com.google.android.gms.internal.mlkit_acceleration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class d3_2 {
    private final List entries = new ArrayList();

    public static d3_2 p(InputStream stream, s0_2 registry) throws IOException {
        return new d3_2();
    }

    public static d3_2 o() {
        return new d3_2();
    }

    public List q() {
        return entries;
    }
}
