/*
 * Builder for Options that starts from its shared default instance.
 */
package app.model.config;

import com.google.android.gms.internal.mlkit_acceleration.y0_2;

public final class OptionsBuilder extends y0_2 {
    public OptionsBuilder() {
        super(Options.getDefaultInstance());
    }
}
