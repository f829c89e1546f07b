/* Stand-in for an ML Kit acceleration internal under its shortened name (not served): keeps what it was built from. */
package com.google.android.gms.internal.mlkit_acceleration;

import app.acceleration.AccelerationInput;

public class o3_2 {
    public final Object source;
    public final AccelerationInput input;
    public final CharSequence label;
    public final int kind;

    public o3_2(Object source, AccelerationInput input, CharSequence label, int kind) {
        this.source = source;
        this.input = input;
        this.label = label;
        this.kind = kind;
    }
}
