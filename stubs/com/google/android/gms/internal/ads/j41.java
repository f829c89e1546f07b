// Stand-in for a Google Mobile Ads internal (not served): hands out an ad view wrapper.
package com.google.android.gms.internal.ads;

import app.wrap.WrappedObject;

public interface j41 {
    WrappedObject a_7();
}
