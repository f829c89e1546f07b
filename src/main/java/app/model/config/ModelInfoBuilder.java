/*
 * Builder that starts from ModelInfo's default instance and appends options to the instance it
 * holds in b.
 */
package app.model.config;

import com.google.android.gms.internal.mlkit_acceleration.y0_2;

public final class ModelInfoBuilder extends y0_2 {
    public final void addOptions(Options value) {
        // Called before the append to the instance in b.
        d();
        ModelInfo.addOptions((ModelInfo) this.b, value);
    }

    public ModelInfoBuilder() {
        super(ModelInfo.getDefaultInstance());
    }
}
