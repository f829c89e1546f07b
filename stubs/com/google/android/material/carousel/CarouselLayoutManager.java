/* Stand-in for material's CarouselLayoutManager (material 1.8+, not usable here: its resources need
 * API 31 attributes). Only the member TaskRunner calls; no carousel exists in the app. */
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void l0() {
    }
}
