/* Stand-in for an ML Kit acceleration internal under its shortened name (not served): builds an o3_2 from an input and a label. */
package com.google.android.gms.internal.mlkit_acceleration;

import app.acceleration.AccelerationInput;

public interface c_2 {
    o3_2 r(AccelerationInput input, CharSequence label);
}
